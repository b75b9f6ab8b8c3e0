package app.transition

import app.clip.FrameSource
import app.drawer.Drawer

/**
 * type (passed as id) must match the case in TransitionFactory.createTransition that builds this
 * subclass, so createTransition(t.type) gives the same kind.
 */
abstract class Transition(val mName: String, id: Int) {
    val type: Int = id
    abstract fun createDrawer()
    var renderer: FrameSource? = null
    var drawer: Drawer? = null

    /**
     * Pushes this transition's parameters to its drawer's shader.
     */
    open fun onDraw() {

    }

    open fun isValid(): Boolean {
        return true
    }

    var progress = 0f

    override fun toString(): String {
        return "AbstractTransition{" +
                "mName='" + mName + '\'' +
                ", mType=" + type +
                '}'
    }
}
