package com.zenrovel.enterprise.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zenrovel.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every checked-in binding class inflates its layout and finds each view it binds, with the bound
 * type (bind throws on a missing id, a wrong type fails the cast).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    private static final Class<?>[] BINDINGS = {
            ActivityEPassBinding.class, ActivityMeetingSelectDateBinding.class, DailogBookingHistoryBinding.class,
            DemoBinding.class, FragmentCustomCalenderBinding.class, FragmentHomeFragmentBinding.class,
            FragmentLogBinding.class, FragmentSettingBinding.class, RowAcceptRejectBinding.class,
            RowBookingTypeBinding.class, SingleCellLayoutBinding.class,
    };

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Class<?> type : BINDINGS) {
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }
    }
}
