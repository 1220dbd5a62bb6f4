package app.velnonia.user;

import app.usercode.AccessUiState;

/**
 * The valid range end's date picked (DateTimeRangePicker): as the start's (ApplyDateTimeAction),
 * it keeps the end's time of day on the picked date, reports it and opens the end time dialog.
 */
public final class ApplyEndDateTimeAction extends qh.l_2 implements ph.l_2 {
  public final ApplyDateTimeAction action;

  public ApplyEndDateTimeAction(
      long validRangeEnd,
      ph.l_2<? super Long, dh.q_2> onValidRangeEndSet,
      AccessUiState state,
      nf.r_2 endTimeState) {
    super(1);
    this.action = new ApplyDateTimeAction(validRangeEnd, onValidRangeEndSet, state, endTimeState);
  }

  @Override
  public Object invoke(Object date) {
    return action.invoke(date);
  }
}
