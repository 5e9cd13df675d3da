/*
 * Stand-in for the MZBanner library's banner (com.zhouwei.mzbanner, not served): a ViewPager of
 * pages over a centred row of indicators. setPages fills it, and a page listener given to
 * addPageChangeListener hears of each page with its real position (0 … count − 1).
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
import com.zhouwei.mzbanner.transformer.CoverModeTransformer;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends RelativeLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final ArrayList<ImageView> indicators = new ArrayList<>();
    private List data = new ArrayList();
    /**
     * The side pages peek out beside the middle one, with a page effect.
     */
    private boolean openEffect = true;
    private boolean canLoop = true;
    private int effectPadding = 60;
    private int currentItem = 0;
    /**
     * The normal and the selected indicator.
     */
    private int[] indicatorRes = {android.R.drawable.radiobutton_off_background, android.R.drawable.radiobutton_on_background};
    private MZPagerAdapter adapter;
    private BannerPageClickListener pageClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pagerParams.setMargins(effectPadding, 0, effectPadding, 0);
        addView(viewPager, pagerParams);
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorContainer, indicatorParams);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Shows one page a data item, each made and bound by the creator's holders, and one
     * indicator a page. A call again rebuilds the indicators and the listener instead of adding
     * a second set.
     */
    public <T> void setPages(List<T> pages, MZHolderCreator creator) {
        data = pages;
        // With fewer than 3 pages the effect is off and the pager fills the banner.
        if (data.size() < 3) {
            openEffect = false;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            viewPager.setLayoutParams(layoutParams);
            setClipChildren(true);
            viewPager.setClipChildren(true);
        }
        if (openEffect) {
            viewPager.setPageTransformer(true, new CoverModeTransformer(viewPager));
        }
        indicatorContainer.removeAllViews();
        indicators.clear();
        for (int i = 0; i < data.size(); i++) {
            ImageView indicatorView = new ImageView(getContext());
            indicatorView.setPadding(6, 0, 6, 0);
            indicatorView.setImageResource(indicatorRes[i == currentItem % data.size() ? 1 : 0]);
            indicators.add(indicatorView);
            indicatorContainer.addView(indicatorView);
        }
        adapter = new MZPagerAdapter<>(pages, creator, canLoop);
        viewPager.setAdapter(adapter);
        // A looping pager starts near the middle of its range, on a first page.
        int startItem = 0;
        if (canLoop && adapter.getRealCount() != 0) {
            startItem = adapter.getRealCount() * 500 / 2;
            while (startItem % adapter.getRealCount() != 0) {
                startItem++;
            }
        }
        viewPager.setCurrentItem(startItem);
        adapter.pageClickListener = pageClickListener;
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position % data.size(), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                int real = position % data.size();
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setImageResource(indicatorRes[i == real ? 1 : 0]);
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * The pages: views that the holder creator makes and binds, 500 times the real count when
     * looping, so that the pager can turn on past the last page.
     */
    public static class MZPagerAdapter<T> extends PagerAdapter {
        private BannerPageClickListener pageClickListener;
        private final boolean canLoop;
        private final List<T> list;
        private final MZHolderCreator creator;

        public MZPagerAdapter(List<T> list, MZHolderCreator creator, boolean canLoop) {
            this.list = list;
            this.creator = creator;
            this.canLoop = canLoop;
        }

        public int getRealCount() {
            return list.size();
        }

        @Override
        public int getCount() {
            return canLoop ? getRealCount() * 500 : getRealCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = position % getRealCount();
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, list.get(real));
            view.setOnClickListener(clicked -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(clicked, real);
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
