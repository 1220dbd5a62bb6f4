// Stand-in for a Firebase SDK internal (not served): maps a query's cursor to its result.
package storage

object SqliteStore {
    interface CursorMapper {
        fun apply(rxOperationResult: Any): Any
    }
}
