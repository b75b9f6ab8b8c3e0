/*
 * Checks the data-binding output for every layout. Each layout is inflated through
 * DataBindingUtil, and its root must carry the binding under the dataBinding tag. Every public
 * View field on the binding and its superclasses must hold a non-null view whose id matches the
 * field's name. MapperTagTest checks that the mapper rejects a root with no tag or with another
 * layout's tag.
 */
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.alvora.video.status.maker.DataBinderMapperImpl
import com.alvora.video.status.maker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import java.io.File
import java.lang.reflect.Modifier

/** Every layout inflates through DataBindingUtil into its binding, each view field holding the view of its own id. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutBindingTest(private val layout: String) {
    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun layouts() = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
    }

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Turns a camelCase field name into snake_case: saveButton becomes save_button.
     */
    private fun idName(field: String) = field.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }

    @Test
    fun everyViewFieldIsBoundToItsId() {
        val layoutId = R.layout::class.java.getField(layout).getInt(null)
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, FrameLayout(context), false)
        assertSame(binding, binding.root.getTag(R.id.dataBinding))
        var type: Class<*> = binding.javaClass
        // Walks from the concrete binding class up to ViewDataBinding, because view fields can be
        // declared on a generated base class as well.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                if (!Modifier.isPublic(field.modifiers) || !View::class.java.isAssignableFrom(field.type)) continue
                val view = field.get(binding) as View?
                assertNotNull("${type.simpleName}.${field.name}", view)
                // The root is only checked for being non-null; its id is not compared.
                if (view === binding.root) continue
                // The id is looked up under both the raw and the snake_case name, and names with
                // no R.id entry are dropped. The expected value is the candidate equal to the
                // view's id, else the first found; with no candidates it is null and the assertion
                // fails.
                val ids = listOf(field.name, idName(field.name)).mapNotNull { runCatching { R.id::class.java.getField(it).getInt(null) }.getOrNull() }
                assertEquals("${type.simpleName}.${field.name}", view!!.id, ids.firstOrNull { it == view.id } ?: ids.firstOrNull())
            }
            type = type.superclass
        }
    }
}

/** The mapper refuses a root that does not carry its layout's tag. */
@RunWith(RobolectricTestRunner::class)
class MapperTagTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theMapperRejectsARootWithoutItsLayoutTag() {
        val mapper = DataBinderMapperImpl()
        try {
            mapper.getDataBinder(null, View(context), R.layout.activity_splash)
            fail("accepted a root without a tag")
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
        val wrong = View(context).apply { tag = "layout/activity_main_0" }
        try {
            mapper.getDataBinder(null, wrong, R.layout.activity_splash)
            fail("accepted another layout's tag")
        } catch (e: IllegalArgumentException) {
            assertEquals("The tag for activity_splash is invalid. Received: layout/activity_main_0", e.message)
        }
    }
}
