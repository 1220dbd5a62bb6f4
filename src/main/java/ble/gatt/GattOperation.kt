/*
 * Bundles four independent roles behind one class: a custom RxAndroidBle operation that forces a
 * GATT cache refresh through reflection, a cursor-to-record mapper, a JSON object reader and a
 * target SDK lookup. Each role is reached through its own interface, and none calls another. The
 * only shared state is type, which only parseJson reads.
 */
package ble.gatt

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import cache.CachedRecord
import com.polidea.rxandroidble2.RxBleCustomOperation
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback
import io.reactivex.Observable
import io.reactivex.Scheduler
import mapping.TypeMapping
import report.BinaryImage
import report.ParameterConfig
import report.Report
import report.RolloutVariant
import serialization.JsonTransform.JsonParser
import storage.SqliteStore.CursorMapper
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * Refreshes the GATT cache and also serves as target SDK provider, cursor mapper
 * and JSON parser; [type] selects which object the JSON parser reads.
 */
class GattOperation(val type: Int) : VersionComponent.TargetSdkProvider, CursorMapper, JsonParser,
    RxBleCustomOperation<Any> {
    /**
     * Reflectively invokes BluetoothGatt.refresh. A false result or a reflection failure is
     * returned as an error Observable rather than thrown. On success, the returned empty
     * Observable completes about 200 ms later.
     */
    override fun asObservable(
        bluetoothGatt: BluetoothGatt,
        rxBleGattCallback: RxBleGattCallback,
        scheduler: Scheduler
    ): Observable<Any> {
        return try {
            val mRefreshMethod = bluetoothGatt.javaClass.getMethod("refresh")
            val refreshSucceeded = mRefreshMethod.invoke(bluetoothGatt)
            if (!(refreshSucceeded as Boolean)) {
                Observable.error(RuntimeException("BluetoothGatt.refresh() returned false"))
            } else Observable.empty<Any>().delay(200, TimeUnit.MILLISECONDS)
        } catch (exceptionToPropagate: NoSuchMethodException) {
            Observable.error(exceptionToPropagate)
        } catch (exceptionToPropagate: IllegalAccessException) {
            Observable.error(exceptionToPropagate)
        } catch (exceptionToPropagate: InvocationTargetException) {
            Observable.error(exceptionToPropagate)
        }
    }

    /**
     * Reads from the cursor's current position to its end and builds one CachedRecord per row from
     * columns 1, 2 and 3. An empty cursor yields an empty list, and the cursor is left open.
     */
    override fun apply(rxOperationResult: Any): Any {
        val cursor = rxOperationResult as Cursor
        val records = mutableListOf<Any>()
        while (cursor.moveToNext()) {
            val cachedRecord = CachedRecord.builder().apply {
                setName(cursor.getString(1))
                setType(TypeMapping.fromValue(cursor.getInt(2)))
                // A null column 3 leaves bytes null. Otherwise the text is Base64-decoded, and
                // malformed input throws IllegalArgumentException.
                bytes = cursor.getString(3)?.let {
                    Base64.decode(it, Base64.DEFAULT)
                }
            }.build()
            records.add(cachedRecord)
        }
        return records
    }

    /**
     * Reads exactly one JSON object and skips unknown keys. A type of 2 builds a ParameterConfig,
     * and any other value builds a BinaryImage.
     */
    @Throws(IOException::class)
    override fun parseJson(reader: JsonReader): Any {
        return when (type) {
            2 -> {
                val builder = ParameterConfig.Builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> {
                            builder.parameterKey = reader.nextString()
                                ?: throw NullPointerException("Null parameterKey")
                        }
                        "templateVersion" -> builder.templateVersion = reader.nextLong()
                        "rolloutVariant" -> {
                            // Reads the nested rolloutVariant object and skips any key other than
                            // rolloutId and variantId.
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "variantId" -> {
                                        variantId = reader.nextString()
                                            ?: throw NullPointerException("Null variantId")
                                    }
                                    "rolloutId" -> {
                                        rolloutId = reader.nextString()
                                            ?: throw NullPointerException("Null rolloutId")
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // Collects the names of absent ids. For example, if only variantId is
                            // present, missing is " rolloutId" and the message ends "properties:
                            // rolloutId". If both are absent, rolloutId is listed first, then
                            // variantId.
                            var missing = if (rolloutId == null) " rolloutId" else ""
                            if (variantId == null) {
                                missing = missing + " variantId"
                            }
                            if (missing.isNotEmpty()) {
                                throw IllegalStateException("Missing required properties:$missing")
                            }
                            builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                        }
                        "parameterValue" -> {
                            builder.parameterValue = reader.nextString()
                                ?: throw NullPointerException("Null parameterValue")
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
            else -> {
                val builder = BinaryImage.Builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> {
                            builder.name = reader.nextString()
                                ?: throw NullPointerException("Null name")
                        }
                        "size" -> builder.size = reader.nextLong()
                        "uuid" -> {
                            // The uuid value is Base64 text, and its decoded bytes become the
                            // string via Report.CHARSET.
                            val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                            builder.uuid = String(bytes, Report.CHARSET)
                        }
                        "baseAddress" -> builder.baseAddress = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
        }
    }

    /**
     * Returns the target SDK level as decimal text, so 33 becomes "33". If the context has no
     * application info, it returns an empty string.
     */
    override fun getTargetSdk(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }
}
