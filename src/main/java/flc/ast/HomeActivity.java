/*
 * The launcher screen: a fragment area above a bottom row of three tabs, home, find and record.
 * A tap on a tab shows its fragment there and marks that tab; the home tab shows first.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.wuwu.abiufg.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeTabHome.setOnClickListener(this);
        mDataBinding.tvHomeTabFind.setOnClickListener(this);
        mDataBinding.tvHomeTabRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        onClickCallback(mDataBinding.tvHomeTabHome);
    }

    @Override
    public void onClickCallback(View view) {
        Fragment fragment;
        if (view.getId() == R.id.tvHomeTabFind) {
            fragment = new FindFragment();
        } else if (view.getId() == R.id.tvHomeTabRecord) {
            fragment = new RecordFragment();
        } else {
            fragment = new HomeFragment();
        }
        mDataBinding.tvHomeTabHome.setSelected(view == mDataBinding.tvHomeTabHome);
        mDataBinding.tvHomeTabFind.setSelected(view == mDataBinding.tvHomeTabFind);
        mDataBinding.tvHomeTabRecord.setSelected(view == mDataBinding.tvHomeTabRecord);
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeFragment, fragment).commit();
    }
}
