/*
 * Checks that the layouts outside activity_ that have a data binding inflate under the app theme
 * with every public binding field set. It also checks that bound variables reach their views. The
 * first test takes the complement of the activity test's filter, asserts per layout and so stops
 * at the first failure. The second expects the land binding class for the landscape combo chart.
 * The third sets variables on six bindings, runs their pending bindings and reads the views back.
 */
package com.renronex.isuke.isuke.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.DataBinderMapperImpl;
import com.renronex.isuke.isuke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The fragment, item, card, title and widget layouts bind through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAndWidgetBindingsTest {
    // Screens inflate these layouts under the app theme, which their material widgets need.
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * The inflater is built from the themed context, so every binding in these tests inflates
     * under AppTheme. JUnit builds a new instance for each test, so both fields are made afresh
     * each time.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyLayoutOutsideActivitiesBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // This is the same mapper lookup as in the activity test, negated on the prefix, so
            // the two tests together cover every layout the mapper knows.
            if (name.startsWith("activity_") || mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(name, binding);
            // The inflated object is the generated Impl, and its superclass is the binding class
            // that declares the views. Only that one class is checked: included bindings must be
            // non-null but are not walked into.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            binding.executePendingBindings();
            layouts++;
        }
        // The count of non-activity layouts with bindings; it changes whenever such a layout is
        // added, removed or loses its binding.
        assertEquals(79, layouts);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeComboChartBindsItsOwnFile() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_combo_chart_land, null, false);
        // The binding must be the LandImpl class generated for the layout-land file.
        assertTrue(binding instanceof LayoutComboChartLandBindingLandImpl);
    }

    @Test
    public void boundVariablesReachTheirViews() {
        NormaltitleBinding normal = DataBindingUtil.inflate(inflater, R.layout.normaltitle, null, false);
        normal.setString("Shop");
        RuletitleBinding rule = DataBindingUtil.inflate(inflater, R.layout.ruletitle, null, false);
        rule.setString("Devices");
        ItemUserinfoBinding info = DataBindingUtil.inflate(inflater, R.layout.item_userinfo, null, false);
        info.setString("170");
        ItemUserinfo2Binding nickname = DataBindingUtil.inflate(inflater, R.layout.item_userinfo2, null, false);
        nickname.setString("Ann");
        CommitButtonBinding commit = DataBindingUtil.inflate(inflater, R.layout.commit_button, null, false);
        commit.setBtnText("Save");
        // The commit button's text colour is expected to become the delete colour for state 3.
        commit.setBtnState(3);
        WarnSetvalueItemBinding value = DataBindingUtil.inflate(inflater, R.layout.warn_setvalue_item, null, false);
        value.setEnabled(false);
        // Setters only schedule a rebind; executePendingBindings applies the values now, before
        // the views are read.
        for (ViewDataBinding binding : new ViewDataBinding[] {normal, rule, info, nickname, commit, value}) {
            binding.executePendingBindings();
        }
        assertEquals("Shop", normal.title.getText().toString());
        assertEquals("Devices", rule.title.getText().toString());
        assertEquals("170", info.value.getText().toString());
        assertEquals("Ann", nickname.value.getText().toString());
        assertEquals("Save", commit.submit.getText().toString());
        assertEquals(context.getColor(R.color.delete), commit.submit.getCurrentTextColor());
        assertFalse(value.value.isEnabled());
        // A false enabled value must reach both the value view and the layout's root.
        assertFalse(value.getRoot().isEnabled());
    }
}
