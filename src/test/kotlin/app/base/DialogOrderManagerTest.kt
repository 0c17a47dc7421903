/*
 * Checks the dialog queue in two ways. One goes through the manager of a real BaseActivity, where
 * timing on the paused main looper decides what shows. The other uses a bare DialogQueue, where
 * only the order of enqueue and poll counts. QueuedDialog lets each test set the three values the
 * queue reads: type, priority and parent type.
 */
package app.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import testing.AppTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The dialog queue of BaseActivity: one dialog at a time, the highest priority next.
 */
class DialogOrderManagerTest : AppTest() {

    /**
     * type, level and parent feed showType, priority and showMode; parent defaults to 0, which is
     * what the first test gives every dialog.
     */
    class QueuedDialog(private val type: Int, private val level: Int, private val parent: Int = 0) : BaseDialogFragment() {
        override val showType get() = type
        override val priority get() = level
        override val showMode get() = parent
    }

    private lateinit var activity: FragmentActivity
    private lateinit var manager: DialogOrderManager

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The manager belongs to this activity, so dialogs it shows use the activity's fragment
        // manager.
        manager = (activity as BaseActivity).getDialogManager()
    }

    /**
     * Runs main looper tasks that fall due within millis of fake time; 0 runs only the tasks due
     * now.
     */
    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    @Test
    fun showsOneAtATimeAndTheHighestPriorityNext() {
        val first = QueuedDialog(1, 1)
        val low = QueuedDialog(2, 1)
        val high = QueuedDialog(3, 5)
        manager.show(first)
        manager.show(low)
        manager.show(high)
        idle()
        // first shows even though high has a higher priority, because nothing was showing when
        // first arrived; the other two wait.
        assertSame(first, manager.currentDialog)
        assertSame(first, activity.supportFragmentManager.findFragmentByTag(first.dialogTag))

        first.dismiss()
        idle(100)
        // After a dismiss the next dialog is posted 200 ms later, so nothing is current at 100 ms
        // and high is current by 300 ms.
        assertNull("the next one waits 200 ms", manager.currentDialog)
        idle(200)
        assertSame(high, manager.currentDialog)

        high.dismiss()
        idle(300)
        // low comes last, after the same 200 ms gap.
        assertSame(low, manager.currentDialog)
    }

    @Test
    fun queueReplacesTheSameTypeAndKeepsChildrenWithTheirParent() {
        val queue = DialogQueue()
        val parent = QueuedDialog(7, 1)
        val child = QueuedDialog(8, 9, parent = 7)
        val orphan = QueuedDialog(9, 9, parent = 4)
        queue.enqueue(orphan)
        queue.enqueue(parent)
        queue.enqueue(child)
        val parentAgain = QueuedDialog(7, 2)
        // Enqueuing type 7 again while the old 7 and its child 8 are queued replaces the parent
        // and drops the child.
        queue.enqueue(parentAgain)

        assertSame("a new parent drops the queued children and the old parent", parentAgain, queue.pollDialog())
        // The orphan, whose parent type 4 never came, was not kept, so the queue is empty.
        assertNull("a child without its parent is not queued", queue.pollDialog())

        queue.enqueue(parent)
        queue.enqueue(child)
        // With the parent and its child queued together, poll returns the child first, priority 9
        // ahead of 1.
        assertEquals(listOf(child, parent), listOf(queue.pollDialog(), queue.pollDialog()))
    }
}
