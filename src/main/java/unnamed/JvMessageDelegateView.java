package unnamed;

/** A chat view class, the key of its binding in the chat session graph (ChatModule.ChatBindings). */
public final class JvMessageDelegateView {
}
