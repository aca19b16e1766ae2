/*
 * Routes drag-and-drop events down a chain of nodes. Each node remembers one dropTarget and
 * forwards start, enter, exit, location and drop events to it. Location events choose the target
 * afresh and emit enter and exit calls when it changes, so a drop reaches the target set by the
 * last location event.
 */
package dragdrop

import A.j0_2
import A.j_2
import P.F
import Q.e_2
import a0.n_2
import android.view.DragEvent
import dragdrop.c_2
import kotlin.jvm.internal.Ref
import z0.f_2
import z0.m_2
import z0.p0_2

class DragDropNode : n_2(), p0_2, m_2 {
    var dropTarget: DragDropNode? = null

    override fun onDetach() {
        dropTarget = null
    }

    fun dispatchDragStarted(event: j0_2): Boolean {
        val target = dropTarget
        // Recurses down the chain of remembered targets. A node with no target answers false.
        return target?.dispatchDragStarted(event) ?: false
    }

    fun dispatchDragEntered(event: j0_2) {
        val target = dropTarget
        target?.dispatchDragEntered(event)
    }

    fun dispatchDragExited(event: j0_2) {
        val target = dropTarget
        target?.dispatchDragExited(event)
        // Cleared after forwarding, so the next location event starts with no target and fires
        // enter again.
        dropTarget = null
    }

    fun dispatchDragLocation(event: j0_2) {
        val current = dropTarget
        // Keep the current target while the drag stays inside it, otherwise search the descendants
        val next: DragDropNode? = run {
            if (current != null) {
                val dragEvent = event.e as DragEvent
                if (F.i(current, e_2.j(dragEvent.x, dragEvent.y))) {
                    return@run current
                }
            }
            val found: p0_2? = if (!node.isAttached) {
                null
            } else {
                val ref = Ref.ObjectRef<p0_2?>()
                // ref stays null unless the callback passed to f_2.x sets it.
                f_2.x(this, j_2(ref, this, event, 8))
                ref.element
            }
            found as DragDropNode?
        }
        if (next != null && current == null) {
            next.dispatchDragEntered(event)
            next.dispatchDragLocation(event)
        } else if (next == null && current != null) {
            current.dispatchDragExited(event)
        } else if (next != current) {
            if (next != null) {
                next.dispatchDragEntered(event)
                next.dispatchDragLocation(event)
            }
            if (current != null) {
                current.dispatchDragExited(event)
            }
        } else if (next != null) {
            next.dispatchDragLocation(event)
        }
        dropTarget = next
    }

    fun dispatchDrop(event: j0_2) {
        val target = dropTarget
        target?.dispatchDrop(event)
    }

    override fun w(): Any {
        return c_2.a
    }
}
