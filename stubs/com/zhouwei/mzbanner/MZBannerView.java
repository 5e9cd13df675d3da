/*
 * Stand-in for the MZBanner library's banner (com.zhouwei.mzbanner, not served): a ViewPager `a`
 * of pages over a row `k` of indicators. The fields keep the short names that FindFragment reads
 * and writes: c_3 the data, i middle page cover, v cover-mode effect, j looping, l the indicator
 * views, s the indicator alignment (0 left, 1 centre, 2 right), n, o, r paddings, e the current
 * item, m the normal and selected indicator drawables, b the adapter, u the page click listener,
 * t the page listener that com.zhouwei.mzbanner.a reports to.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends RelativeLayout {
    public ViewPager a;
    public LinearLayout k;
    public ArrayList<ImageView> l = new ArrayList<>();
    public List c_3 = new ArrayList();
    public boolean i = true;
    public boolean v = true;
    public boolean j = true;
    public int s = 1;
    public int n = 0;
    public int o = 0;
    public int r = 60;
    public int e = 0;
    public int[] m = {android.R.drawable.radiobutton_off_background, android.R.drawable.radiobutton_on_background};
    public MZPagerAdapter b;
    public BannerPageClickListener u;
    public ViewPager.OnPageChangeListener t;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            a.setCurrentItem(a.getCurrentItem() + 1);
            postDelayed(this, 3000);
        }
    };

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        a = new ViewPager(context);
        a.setClipChildren(false);
        a.setOffscreenPageLimit(3);
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pagerParams.setMargins(r, 0, r, 0);
        addView(a, pagerParams);
        k = new LinearLayout(context);
        k.setGravity(s == 0 ? Gravity.START : s == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(k, indicatorParams);
    }

    public void setIndicatorVisible(boolean visible) {
        k.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        u = listener;
    }

    /**
     * Stops the automatic turning of the pages.
     */
    public void a() {
        removeCallbacks(turn);
    }

    /**
     * The pages: views that the holder creator makes and binds, 500 times the real count when
     * looping, so that the pager can turn on past the last page.
     */
    public static class MZPagerAdapter<T> extends PagerAdapter {
        public ViewPager c;
        public boolean d;
        public BannerPageClickListener e;
        private final List<T> list;
        private final MZHolderCreator creator;

        public MZPagerAdapter(List<T> list, MZHolderCreator creator, boolean loop) {
            this.list = list;
            this.creator = creator;
            this.d = loop;
        }

        /**
         * The real page count.
         */
        public int a() {
            return list.size();
        }

        @Override
        public int getCount() {
            return d ? a() * 500 : a();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = position % a();
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, list.get(real));
            view.setOnClickListener(clicked -> {
                if (e != null) {
                    e.onPageClick(clicked, real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
