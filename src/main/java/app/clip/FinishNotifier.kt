/*
 * Runnable forwarding onFinished to the owner's callback; skipped when none is set.
 */
package app.clip

class FinishNotifier(private val owner: Encoder) : Runnable {

    override fun run() {
        owner.callback?.onFinished()
    }
}
