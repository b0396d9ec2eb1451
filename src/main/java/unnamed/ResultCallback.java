package unnamed;

/**
 * Carries a single chat message, unlike ResultCallback2, which is keyed by command.
 */
public interface ResultCallback {

    void onResult(ChatMessage message);

}
