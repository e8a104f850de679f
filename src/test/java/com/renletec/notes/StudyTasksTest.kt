/*
 * Tests the study-task planner reached from the guest home screen. Tasks are added through a
 * dialog and ticked or deleted in the list, and the dashboard's Total, Pending and Done figures
 * follow each change. The planner's controller is kept in a field so a test can recreate the
 * activity and check that tasks persist in the simple_tasks preference file, which is cleared
 * before each test.
 */
package com.renletec.notes

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StudyTasksTest {
    @Before
    fun clearTasks() {
        AccountUi.reset()
        AccountUi.prefs("simple_tasks").edit().clear().commit()
    }

    /**
     * Set by open(). recreate() needs the controller rather than the activity.
     */
    private lateinit var planner: ActivityController<StudyTaskActivity>

    /** The launcher, as a guest, then the home screen's "Study Tasks" card. */
    private fun open(): Activity {
        val main = AccountUi.launchToMainAsGuest()
        AccountUi.click(main, "Study Tasks")
        assertEquals("com.renletec.notes.StudyTaskActivity", AccountUi.started(main))
        // Built from the Intent that MainActivity recorded, standing in for the system start.
        planner = Robolectric.buildActivity(StudyTaskActivity::class.java, shadowOf(main).nextStartedActivity)
        return planner.setup().get().also { Screen.idle() }
    }

    private fun add(activity: Activity, title: String) {
        // The "Add Task" icon opens the dialog. Field 0 is its title, and the dialog's own "Add
        // Task" button confirms.
        AccountUi.clickIcon(activity, "Add Task")
        AccountUi.type(activity, 0, title)
        AccountUi.click(activity, "Add Task")
    }

    /** The dashboard's figures: Total, Pending, Done. */
    private fun counts(activity: Activity): List<String> =
        Screen.texts(activity).let { t -> listOf("Total", "Pending", "Done").map { t[t.indexOf(it) - 1] } }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun addTwoCompleteOneDeleteTheOtherKeptAcrossRecreation() {
        val tasks = open()
        add(tasks, "Revise Chemistry")
        add(tasks, "Physics Notes")
        assertEquals(listOf("2", "2", "0"), counts(tasks))

        // The first checkbox belongs to "Revise Chemistry": 2 pending becomes 1 pending and 1
        // done.
        views(tasks.window.decorView).filterIsInstance<CheckBox>()[0].performClick()
        Screen.idle()
        assertEquals(listOf("2", "1", "1"), counts(tasks))

        // The last shown delete icon belongs to the pending "Physics Notes". The icon itself may
        // not be clickable, so the walk climbs to the first clickable ancestor.
        views(tasks.window.decorView).last { it.contentDescription?.toString() == "Delete Task" && it.isShown }
            .let { icon -> generateSequence(icon) { it.parent as? View }.first { it.isClickable }.performClick() }
        Screen.idle()
        assertEquals(listOf("1", "0", "1"), counts(tasks))

        // Recreating rebuilds the planner from storage, so the figures and the surviving task must
        // match.
        val recreated = planner.recreate().get().also { Screen.idle() }
        assertEquals(listOf("1", "0", "1"), counts(recreated))
        assertTrue("Revise Chemistry" in Screen.texts(recreated))
        assertFalse("Physics Notes" in Screen.texts(recreated))
    }

    @Test
    fun emptyTitleAddsNothing() {
        val tasks = open()
        AccountUi.clickIcon(tasks, "Add Task")
        AccountUi.click(tasks, "Add Task")
        // An empty title keeps the dialog open, and nothing is written under tasks_data.
        assertTrue("Create New Task" in Screen.texts(tasks))
        assertEquals(listOf("0", "0", "0"), counts(tasks))
        assertFalse(AccountUi.prefs("simple_tasks").contains("tasks_data"))
    }
}
