package dragdrop

import K2.c_2
import kotlin.jvm.internal.Lambda
import z0.o0_2

/**
 * Clears the current drop target of every attached node it visits.
 */
class DetachChildLambda(arity: Int) : Lambda<Any?>(arity), c_2 {

    override fun invoke(obj: Any?): Any? {
        val target = obj as DragDropNode
        val control: o0_2
        // Nodes below a detached node are not visited, so their targets stay as they are.
        if (!target.node.isAttached) {
            control = o0_2.SkipSubtreeAndContinueTraversal
        } else {
            target.dropTarget = null
            control = o0_2.ContinueTraversal
        }
        return control
    }
}
