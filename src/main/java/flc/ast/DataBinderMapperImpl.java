/*
 * What the data-binding compiler generates for this app: the binding of each bound layout.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuwu.abiufg.R;

import flc.ast.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the binding class for a layout id, so that DataBindingUtil.setContentView in BaseAc
 * returns the right binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The ids are tested one at a time, and the first match returns a new binding built on the
        // inflated view.
        if (layoutId == R.layout.activity_add_content) return new ActivityAddContentBindingImpl(component, view);
        if (layoutId == R.layout.activity_collection) return new ActivityCollectionBindingImpl(component, view);
        if (layoutId == R.layout.activity_home) return new ActivityHomeBindingImpl(component, view);
        if (layoutId == R.layout.activity_home_tab1) return new ActivityHomeTab1BindingImpl(component, view);
        if (layoutId == R.layout.activity_home_tab2) return new ActivityHomeTab2BindingImpl(component, view);
        if (layoutId == R.layout.activity_select) return new ActivitySelectBindingImpl(component, view);
        if (layoutId == R.layout.activity_video_cut) return new ActivityVideoCutBindingImpl(component, view);
        if (layoutId == R.layout.activity_video_filter) return new ActivityVideoFilterBindingImpl(component, view);
        if (layoutId == R.layout.activity_video_speed) return new ActivityVideoSpeedBindingImpl(component, view);
        if (layoutId == R.layout.activity_video_text) return new ActivityVideoTextBindingImpl(component, view);
        if (layoutId == R.layout.fragment_find) return new FragmentFindBindingImpl(component, view);
        if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
        if (layoutId == R.layout.fragment_record) return new FragmentRecordBindingImpl(component, view);
        // Any layout not listed here, such as item_record, gets no binding.
        return null;
    }

    /**
     * The form for layouts with several root views always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so no layout is found by tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding ids are named, so every id gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new empty list each time: this mapper has no dependent mappers.
        return new ArrayList<>();
    }
}
