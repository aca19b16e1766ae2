/*
 * Packs three traversal callbacks into one class, chosen by classId, all sharing one boolean cell
 * with the caller. Id 0 skips detached subtrees and otherwise continues. Id 1 records whether a
 * match has been seen and returns false once it has. Any other id clears the flag and cancels
 * traversal when the visited node's e is set.
 */
package dragdrop

import A.j0_2
import K2.c_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import t0.j_2
import z0.o0_2
import z0.p0_2

/**
 * Several traversal callbacks sharing one class; [classId] selects the body that runs.
 */
class ScrollTraversalLambda(
    val hasScrollableContainer: Ref.BooleanRef,
    val classId: Int
) : Lambda<Any?>(1), c_2 {

    /**
     * Always selects body 0 with the given flag cell.
     */
    constructor(event: j0_2, node: DragDropNode, hasScrollableContainer: Ref.BooleanRef) :
        this(hasScrollableContainer, 0)

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                val control: o0_2
                if (!(obj as DragDropNode).isAttached) {
                    control = o0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val flag = hasScrollableContainer
                    flag.element = flag.element
                    control = o0_2.ContinueTraversal
                }
                return control
            }
            1 -> {
                val traversableNode = obj as p0_2
                val flag = hasScrollableContainer
                val found: Boolean
                // Once the flag is true it stays true and the node is not inspected; otherwise the
                // node's d decides.
                if (!flag.element) {
                    found = (traversableNode as p.j0_2).d
                } else {
                    found = true
                }
                flag.element = found
                // Keep traversing only while no match has been found
                return !found
            }
            else -> {
                val control: o0_2
                if ((obj as j_2).e) {
                    hasScrollableContainer.element = false
                    control = o0_2.CancelTraversal
                } else {
                    control = o0_2.ContinueTraversal
                }
                return control
            }
        }
    }
}
