/*
 * Supplies the shared stages of a lock request and the names that tie request sites to them. A
 * request sends bytes, passes the notifications through ResponseFilterFlow, which keeps only the
 * replies that the repository matches to one command code and the current token, takes one, and
 * hands it to a result flow such as ResponseResultFlow, which decodes it with repository.parse.
 * TaggedErrorHandler sits in catch, logs the failure and rethrows it, so single() throws to the
 * caller. The typealiases give existing flow and use-case classes the names the request sites use,
 * and the small subclasses fix a command code into the shared filter or decoder.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// The request pattern of the lock commands: the notifications after a write pass a filter that
// keeps the replies to one command code, and a result flow decodes the reply. Most steps exist as
// their own flow classes; the names below join the request sites to them.

/** Passes on only the replies to [code] under the connection's current token. */
open class ResponseFilterFlow(
    private val source: Flow<ByteArray>,
    private val repository: BleCmdRepository,
    private val connection: BleConnectionManager,
    private val code: Int,
) : Flow<ByteArray> {
    /**
     * The flow runs for as long as the source does, and replies that do not match are dropped
     * without any signal. It ends only when the source ends or a downstream take(1) stops it.
     */
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        // The token is fetched again for every notification, so a token change during collection
        // applies from the next reply on.
        source.collect { if (repository.matches(code, connection.getTokenBytes(), it)) collector.emit(it) }
    }
}

/** Decodes each reply to [code] (see BleCmdRepository.parsePayload); [type] goes to the decoder. */
open class ResponseResultFlow<T>(
    private val source: Flow<ByteArray>,
    private val repository: BleCmdRepository,
    private val connection: BleConnectionManager,
    private val code: Int,
    private val type: Int = 0,
) : Flow<T> {
    /**
     * Emits one decoded value for each reply it receives; with take(1) upstream, that is at most
     * one value.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect {
            // The cast is unchecked because T is erased, so a decoded object of another type
            // passes here and fails with ClassCastException only where the consumer uses it as T.
            @Suppress("UNCHECKED_CAST")
            collector.emit(repository.parse(connection.getTokenBytes(), code, it, type) as T)
        }
    }
}

/** Logs a failed request as "<tag> exception <error>" and rethrows it. */
open class TaggedErrorHandler(private val tag: String) : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * Used as the catch operator of a request chain. Because it rethrows, no fallback value is
     * emitted, and single() passes the exception on to the suspending caller.
     */
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Timber.e("$tag exception $exception")
        throw exception
    }
}

// The use cases under the names the flows give them.
typealias LockUtilityUseCase = FactoryResetSession
/**
 * Each alias is the same type as its target, so the two names are interchangeable and no new class
 * is created.
 */
typealias LockAccessCodeUseCase = AccessCodeUseCase
typealias LockOTAUseCase = OtaUseCase
typealias LockDataUseCase = DataUseCase
typealias LockUserUseCase = UserUseCase
typealias BleUserUseCase = LockBleUserUseCase
typealias CredentialUseCase = CredentialSession

// Replies that already have their filter and result flows.
typealias SetTimeResponseFlow = SetTimeFlow
/**
 * Being internal, this alias name can be used only inside its module.
 */
internal typealias SetTimeResultFlow = TimeSetFlow
typealias GetBleUserResponseFlow = GetBleUserFlow
typealias GetBleUserResultFlow = BleUserFlow
typealias GetBleUserArrayResponseFlow = BleUserFilterFlow2
typealias GetBleUserArrayResultFlow = BleUserMapFlow
typealias GetBleUserArrayListFlow = BleUserArrayFlow
typealias GetTokenResponseFlow = TokenFilterFlow2
typealias GetTokenResultFlow = TokenFlow
typealias GetTokenArrayResponseFlow = TokenArrayFilterFlow
typealias GetTokenArrayResultFlow = TokenArrayMapFlow
typealias GetTokenArrayListFlow = TokenArrayFlow
typealias IsAdminCodeExistsResponseFlow = AdminCodeFilterFlow
typealias FactoryResetResponseFlow = FactoryResetFlow3
typealias FactoryResetResultFlow = FactoryResetFlow
typealias GetAccessCodeArrayResponseFlow = AccessCodeArrayFilterFlow
typealias GetAccessCodeArrayListFlow = AccessCodeArrayFlow
typealias GetAccessCodeResponseFlow = AccessCodeFilterFlow2
typealias GetAccessCodeResultFlow = AccessCodeMapper
typealias SetOtaCancelResponseFlow = OtaCancelFilterFlow
typealias SetOtaCancelResultFlow = OtaCancelMapFlow
typealias SetOtaFinishResponseFlow = OtaFinishFilter
typealias SetOtaFinishResultFlow = OtaFinishFlow
typealias SetOtaStartResponseFlow = OtaStartFilterFlow
typealias SetOtaStartResultFlow = OtaStartMapFlow
typealias TransferOtaDataResultFlow = OtaDataMapFlow
internal typealias AddUserResponseFlow = UserAddFilterFlow
internal typealias AddUserResultFlow = UserAddMapFlow
typealias AddAccessCodeResultFlow = AddAccessCodeFlow
typealias DeleteUserResponseFlow = DeleteUserFilterFlow
typealias DeleteAccessCodeResponseFlow = AccessCodeDeleteFlow
typealias DeleteAccessCodeResultFlow = DeleteAccessCodeFlow
internal typealias DeleteBleUserResponseFlow = BleUserFilterFlow
typealias DeleteBleUserResultFlow = DeleteBleUserMapFlow
typealias DeleteTokenResponseFlow = TokenFilterFlow
typealias DeleteTokenResultFlow = TokenDeleteFlow
typealias EditAccessCodeResponseFlow = AccessCodeFilterFlow
typealias EditAccessCodeResultFlow = AccessCodeFlow
typealias EditUserResponseFlow = UserEditFlow
typealias EditUserResultFlow = UserEditResultFlow
typealias EditBleUserResponseFlow = EditBleUserFlow
typealias EditBleUserResultFlow = BleUserEditFlow
typealias EditTokenResponseFlow = TokenEditFilterFlow
typealias EditTokenResultFlow = TokenEditMapFlow
typealias PlugStatusResultFlow = PlugConfigFlow

// Replies without a flow of their own.
class IsAdminCodeExistsResultFlow(source: Flow<ByteArray>, useCase: AdminCodeUseCase) :
    ResponseResultFlow<Boolean>(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xEF)
/**
 * Decodes the 0xEA reply as a ByteArray through the unchecked cast of ResponseResultFlow.
 */
class GetAccessCodeArrayResultFlow(source: Flow<ByteArray>, useCase: AccessCodeUseCase) :
    ResponseResultFlow<ByteArray>(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xEA)
/**
 * Keeps only the 0xC4 replies; the matching result name, TransferOtaDataResultFlow, is an alias of
 * OtaDataMapFlow.
 */
class TransferOtaDataResponseFlow(source: Flow<ByteArray>, useCase: OtaUseCase) :
    ResponseFilterFlow(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xC4)
class AddAccessCodeResponseFlow(source: Flow<ByteArray>, useCase: AccessCodeUseCase) :
    ResponseFilterFlow(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xEC)
/**
 * Keeps only the 0xB0 replies; PlugStatusResultFlow, an alias of PlugConfigFlow, decodes them.
 */
class PlugStatusResponseFlow(source: Flow<ByteArray>, useCase: PlugConfigUseCase) :
    ResponseFilterFlow(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xB0)

/** The reply to the user delete 0x93, as its success flag. */
class DeleteUserResultFlow(private val source: Flow<ByteArray>, private val useCase: UserUseCase) : Flow<Boolean> {
    /**
     * Decodes each reply as code 0x93 with decoder type 0 and reduces it to its isSuccess flag.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            val result = useCase.bleCmdRepository.parse(useCase.statefulConnection.getTokenBytes(), 0x93, it, 0)
            // If the decoder returns any other type, this cast throws ClassCastException, and the
            // flow ends with that error.
            collector.emit((result as UserResponse.UserStatusResult).isSuccess)
        }
    }
}

/**
 * These handlers differ only in name: each logs under the tag passed in and rethrows, exactly as
 * TaggedErrorHandler does.
 */
class AddAccessCodeErrorHandler(tag: String) : TaggedErrorHandler(tag)
class AddUserErrorHandler(tag: String) : TaggedErrorHandler(tag)
class DeleteAccessCodeErrorHandler(tag: String) : TaggedErrorHandler(tag)
class DeleteBleUserErrorHandler(tag: String) : TaggedErrorHandler(tag)
class DeleteTokenErrorHandler(tag: String) : TaggedErrorHandler(tag)
class DeleteUserErrorHandler(tag: String) : TaggedErrorHandler(tag)
class EditAccessCodeErrorHandler(tag: String) : TaggedErrorHandler(tag)
class EditBleUserErrorHandler(tag: String) : TaggedErrorHandler(tag)
class EditUserErrorHandler(tag: String) : TaggedErrorHandler(tag)
class GetAccessCodeArrayErrorHandler(tag: String) : TaggedErrorHandler(tag)
class GetAccessCodeErrorHandler(tag: String) : TaggedErrorHandler(tag)
class GetBleUserArrayErrorHandler(tag: String) : TaggedErrorHandler(tag)
class GetBleUserErrorHandler(tag: String) : TaggedErrorHandler(tag)
class GetTokenErrorHandler(tag: String) : TaggedErrorHandler(tag)
class IsAdminCodeExistsErrorHandler(tag: String) : TaggedErrorHandler(tag)
class SetOtaCancelErrorHandler(tag: String) : TaggedErrorHandler(tag)

/**
 * Another name for ResponseMapFlow, with no behaviour of its own.
 */
typealias WifiValueMapFlow = ResponseMapFlow

/** The replies to the admin code creation 0xC7. */
class AdminCodeSendFlow(source: Flow<ByteArray>, useCase: AdminCodeUseCase) :
    ResponseFilterFlow(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xC7)

/** The event count in the reply to 0xE0. */
class EventQuantityMapFlow(source: Flow<ByteArray>, useCase: LockEventLogUseCase) :
    ResponseResultFlow<Int>(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xE0)

/** The lock's confirmation of the Wi-Fi time zone 0xF6. */
class SetWiFiTimeZoneMapFlow(source: Flow<ByteArray>, useCase: LockTimeUseCase) :
    ResponseResultFlow<Boolean>(source, useCase.bleCmdRepository, useCase.statefulConnection, 0xF6)

/**
 * Takes its tag from the use case rather than as a string, so the log line carries that use case's
 * tag.
 */
class PlugStatusErrorHandler(useCase: PlugConfigUseCase) : TaggedErrorHandler(useCase.tag)
