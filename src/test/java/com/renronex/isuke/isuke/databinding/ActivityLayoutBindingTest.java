/*
 * Checks under Robolectric that each activity_ layout with a data binding inflates into its
 * generated binding. The main test walks the R.layout fields and keeps those the app's
 * DataBinderMapperImpl knows. It inflates each one under an AppCompat theme, then checkViews walks
 * the binding's public final fields and recurses into included bindings. Failures are gathered
 * into one list, so a single run reports them all. The landscape test does the same for the land
 * file of one layout.
 */
package com.renronex.isuke.isuke.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.DataBinderMapperImpl;
import com.renronex.isuke.isuke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every activity_* layout that the app's mapper names inflates through DataBindingUtil into its
 * generated binding, with each view and included binding that the binding class declares found,
 * and its bindings run.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutBindingTest {

    @Test
    public void everyActivityLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> problems = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // Tags have the form layout/<name>_0, and getLayoutId answers 0 for a tag the mapper
            // lacks, so layouts without a binding are skipped.
            if (!name.startsWith("activity_") || mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            try {
                ViewDataBinding binding = inflate(layout.getInt(null));
                checkViews(name, binding, problems);
                // setVariable returns false rather than failing when a binding has no title
                // variable, so this is harmless on every layout; executePendingBindings then
                // evaluates the expressions at once.
                binding.setVariable(BR.title, "title");
                binding.executePendingBindings();
                bound++;
            } catch (RuntimeException | LinkageError e) {
                problems.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", problems), problems.isEmpty());
        // The number of activity layouts with bindings: adding or removing one changes it, and so
        // does a layout that drops out of the mapper.
        assertEquals(81, bound);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeRealtimeLayoutUsesItsOwnBinding() throws Exception {
        ViewDataBinding binding = inflate(R.layout.activity_realtime_data_new);
        // Under the land qualifier the same id resolves to the layout-land file, whose binding is
        // a separate LandImpl class.
        assertEquals(ActivityRealtimeDataNewBindingLandImpl.class, binding.getClass());
        List<String> problems = new ArrayList<>();
        checkViews("layout-land/activity_realtime_data_new", binding, problems);
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    private static ViewDataBinding inflate(int layoutId) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /** Each public final field of the binding class (views and included bindings) must be set. */
    private static void checkViews(String where, ViewDataBinding binding, List<String> problems) throws IllegalAccessException {
        if (binding == null) {
            problems.add(where + ": no binding");
            return;
        }
        // A generated binding is an abstract class declaring the views plus an Impl subclass;
        // climbing to ViewDataBinding covers both and skips the base class's own fields.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                    continue;
                }
                Object value = field.get(binding);
                if (value == null) {
                    problems.add(where + ": " + field.getName() + " is null");
                } else if (value instanceof ViewDataBinding) {
                    checkViews(where + "." + field.getName(), (ViewDataBinding) value, problems);
                }
            }
        }
    }
}
