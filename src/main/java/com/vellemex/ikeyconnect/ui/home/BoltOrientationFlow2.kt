/*
 * Turns each status report from a source flow into a bolt success or failure toast on the home
 * view model's UI state, then emits Unit downstream. BoltOrientationFlow2 only connects the source
 * to a private collector, which does the work for each value. Config reports are judged by their
 * result, and extended and full reports by their direction code. Every value is passed on as Unit
 * after the state update, including values that change no state.
 */
package com.vellemex.ikeyconnect.ui.home

import app.ble.endpoint.DoorHandSide
import app.ble.endpoint.HandleDirection
import app.ble.flow.LockConfigD4UseCase
import app.ble.endpoint.StatusReport
import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BoltOrientationFlow2(
    private val source: v0_2<*>,
    private val model: HomeViewModel
) : Flow<Unit> {
    /**
     * Each collection of this flow makes a new collector, so one collection shares no state with
     * another except the view model.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(BoltOrientationCollector(collector, model))
    }

    private class BoltOrientationCollector(
        private val collector: FlowCollector<Unit>,
        private val model: HomeViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null value passes this cast and reaches the empty else branch. A value that is not
            // a StatusReport makes the cast throw ClassCastException, which ends collection.
            val report = value as StatusReport?

            when (report) {
                is StatusReport.ConfigStatus -> {
                    // Every result except FAIL counts as success, so a new result value added
                    // later would show the success toast.
                    if (report.config.result != LockConfigD4UseCase.Result.FAIL) {
                        // update from kotlinx applies the copy atomically and retries if another
                        // writer changed the state in between, so other fields set at the same
                        // time are kept.
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_success))
                        }
                    } else {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_fail))
                        }
                    }
                }

                is StatusReport.ExtendedStatus -> {
                    // A door side of NOT_SUPPORT and any known side both give success. Only a
                    // direction equal to UNKNOWN's value shows the failure toast; for example, a
                    // known side passes the second test.
                    if (report.direction == DoorHandSide.NOT_SUPPORT.value) {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_success))
                        }
                    } else if (report.direction != DoorHandSide.UNKNOWN.value) {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_success))
                        }
                    } else {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_fail))
                        }
                    }
                }

                is StatusReport.FullStatus -> {
                    // Same rule as the extended report, but FullStatus directions are compared
                    // against HandleDirection values rather than DoorHandSide.
                    if (report.direction == HandleDirection.NOT_SUPPORT.value) {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_success))
                        }
                    } else if (report.direction != HandleDirection.UNKNOWN.value) {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_success))
                        }
                    } else {
                        model._uiState.update {
                            it.copy(toastMessage = model.application.getString(com.vellemex.ikeyconnect.v3.R.string.snack_bar_bolt_fail))
                        }
                    }
                }

                else -> {
                }
            }

            // Emitted once for every upstream value, whatever its type or outcome, so downstream
            // sees exactly one Unit per report.
            collector.emit(Unit)
        }
    }
}
