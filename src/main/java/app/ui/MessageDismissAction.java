package app.ui;

/**
 * Shared instance passed by MessageScreen as its dialog's dismiss request, which does nothing
 * beyond returning dh.q_2.a.
 */
public final class MessageDismissAction extends qh.l_2 implements ph.a_2 {
    public static final MessageDismissAction INSTANCE = new MessageDismissAction();

    public MessageDismissAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
