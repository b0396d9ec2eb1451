package unnamed;

/**
 * Carries a single chat message, unlike CommandCallback, which is keyed by command.
 */
public interface ResultCallback {

    void onResult(ChatMessage message);

}
