package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.StatusReport
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take
import timber.log.Timber

/**
 * 插座配置用例。負責控制 BLE 智能插座的開關狀態。
 *
 * 透過發送 0xB1 設定指令更新插座狀態，並解析 Command Code 為 0xB0 的回應，來取得實際操作結果。
 *
 * @property bleCmdRepository BLE 指令讀取倉庫，負責組裝與解析指令封包。
 * @property statefulConnection 已連線的 BLE 連線物件，負責傳送指令給鎖。
 */
class PlugConfigUseCase(
    val bleCmdRepository: BleCmdRepository,
    val statefulConnection: BleConnectionManager
) {
    @JvmField val tag = PlugConfigUseCase::class.simpleName ?: "PlugConfigUseCase"

    /** The plug's power switched on or off: the same 0xB1 request as [setPlugState]. */
    suspend fun setPower(plugState: Int): StatusReport.VersionStatus = setPlugState(plugState)

    /**
     * 設定插座開關狀態。
     *
     * 此函數會嘗試向已建立 BLE 連線的插座發送 0xB1 設定指令，並透過 [PlugStateResponseFlow]
     * 監聽 Command Code 為 0xB0 的封包解析結果。
     *
     * @param plugState 要設定的插座開關狀態。
     * @return 插座回傳的狀態物件。
     * @throws NotConnectedException 若裝置尚未建立 BLE 連線。
     */
    suspend fun setPlugState(plugState: Int): StatusReport.VersionStatus = with(statefulConnection) {
        // The lambda throws NotConnectedException itself, so callers get that instead of
        // IllegalStateException. Nothing is built or sent while disconnected.
        check(isConnected()) { throw NotConnectedException() }

        // Only the low 8 bits are sent. For example, 1 stays 1 and 256 becomes 0.
        val payload = byteArrayOf(plugState.toByte())
        val command = bleCmdRepository.buildCommand(
            cmdCode = 0xB1,
            token = getTokenBytes(), // 使用當前 statefulConnection 的 token
            payload = payload
        )

        val notifications = sendCommandAndObserve(command, "$tag.setPlugState")
        // take(1) sits after the 0xB0 filter, so packets that don't match never count toward it.
        // single() then sees exactly one value. If the stream ends with no match, single() throws
        // NoSuchElementException.
        PlugStateResponseFlow(
            PlugStateRequestFlow(notifications, this@PlugConfigUseCase).take(1),
            this@PlugConfigUseCase
        )
            .flowOn(Dispatchers.IO)
            .catch { e ->
                Timber.e("setPlugState exception $e")
                // The error is rethrown after logging, so callers still see the original exception
                // and not a default value.
                throw e
            }
            .single()
    }

    /**
     * 插座狀態封包過濾流程。
     *
     * 此 Flow 會監聽指令回應封包，並過濾出 Command Code 為 0xB0 的有效回應。
     * 收到符合條件的封包後，會將原始封包資料轉發給下游處理流程。
     *
     * @property filterFlow 上游 Flow，通常為原始 BLE 封包流。
     * @property useCase 控制用例實例，用於取得連線 token 與驗證封包內容。
     */
    private class PlugStateRequestFlow(
        private val filterFlow: Flow<ByteArray>,
        private val useCase: PlugConfigUseCase
    ) : Flow<ByteArray> {
        override suspend fun collect(collector: FlowCollector<ByteArray>) {
            filterFlow.collect(SetPlugStateFilter(collector, useCase, 0xB0))
        }

        /**
         * 過濾指令回應，僅放行 Command Code 為 0xB0 的封包。
         *
         * @property collector 下游收集器，用於接收過濾後的封包。
         * @property useCase 控制用例實例，用於取得 token 並檢查回應。
         * @property responseCode 要監聽的回應指令碼（0xB0）。
         */
        class SetPlugStateFilter(
            private val collector: FlowCollector<ByteArray>,
            private val useCase: PlugConfigUseCase,
            private val responseCode: Int
        ) : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                // The token is read again for every packet, so each check uses the connection's
                // current token.
                val token = useCase.statefulConnection.getTokenBytes()
                if (useCase.bleCmdRepository.checkResponse(responseCode, token, value)) collector.emit(value)
            }
        }
    }

    /**
     * 插座狀態回應解析轉換流程。
     *
     * Flow 負責將通過過濾的 0xB0 格式封包解析為 [StatusReport.VersionStatus] 狀態物件。
     *
     * @property filterFlow 上游 Flow，為經過初步過濾的 0xB0 格式指令。
     * @property useCase 控制用例實例，用於取得 token 並解析封包。
     */
    private class PlugStateResponseFlow(
        private val filterFlow: Flow<ByteArray>,
        private val useCase: PlugConfigUseCase
    ) : Flow<StatusReport.VersionStatus> {
        override suspend fun collect(collector: FlowCollector<StatusReport.VersionStatus>) {
            // The mapper's code must equal the filter's 0xB0, or the packets it parses would not
            // be the ones the filter let through.
            filterFlow.collect(PlugStateMapper(collector, useCase, 0xB0))
        }

        /**
         * 將 0xB0 回應封包解析為 [StatusReport.VersionStatus] 狀態物件。
         *
         * @property collector 下游收集器，用於接收解析後的插座狀態結果。
         * @property useCase 控制用例實例，用於取得 token 並解析回應。
         * @property responseCode 要解析的回應指令碼（0xB0）。
         */
        class PlugStateMapper(
            private val collector: FlowCollector<StatusReport.VersionStatus>,
            private val useCase: PlugConfigUseCase,
            private val responseCode: Int
        ) : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val token = useCase.statefulConnection.getTokenBytes()
                // Any result that isn't a VersionStatus throws ClassCastException here instead of
                // being emitted.
                val response = useCase.bleCmdRepository.parseResponse(token, responseCode, value, 0) as StatusReport.VersionStatus
                collector.emit(response)
            }
        }
    }
}
