/*
 * Loads the generated data-binding mapper by reflection and walks every field of R.layout, asking
 * the mapper for the id of each layout's tag. For each layout it resolves, the test inflates it
 * through a themed inflater into a parent. It then checks the binding, its root and every final
 * field holding a view or a nested binding for null. A count of the checked layouts makes the test
 * fail when the mapper knows more or fewer layouts.
 */
package com.fenlaren.fenlaren.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the app's mapper knows inflates through DataBindingUtil into its binding with all view fields found. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMapperLayoutBindsAllItsViews() throws Exception {
        // The mapper class is loaded by name and built through its no-argument constructor.
        DataBinderMapper mapper = (DataBinderMapper) Class.forName("com.fenlaren.fenlaren.DataBinderMapperImpl")
                .getDeclaredConstructor().newInstance();
        // Wrapping the application in the app theme lets theme attributes in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int layouts = 0;
        for (Field layoutField : R.layout.class.getFields()) {
            int layoutId = mapper.getLayoutId("layout/" + layoutField.getName() + "_0");
            // A zero id means the mapper has no binding for this tag, so the layout is skipped and
            // not counted.
            if (layoutId == 0) {
                continue;
            }
            // The id the mapper returns must equal the R.layout constant of the same name.
            assertEquals(layoutField.getName(), layoutField.getInt(null), layoutId);
            // attached to a parent, so that merge layouts inflate too
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), true);
            assertNotNull(layoutField.getName(), binding);
            assertNotNull(layoutField.getName(), binding.getRoot());
            for (Field field : binding.getClass().getFields()) {
                // Only public final fields typed as View or ViewDataBinding must be non-null;
                // other fields are not checked.
                if (Modifier.isFinal(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(layoutField.getName() + "." + field.getName(), field.get(binding));
                }
            }
            layouts++;
        }
        // This is the expected number of layouts with bindings, so adding or removing one changes
        // this count.
        assertEquals(104, layouts);
    }
}
