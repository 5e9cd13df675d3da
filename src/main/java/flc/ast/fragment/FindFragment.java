/*
 * Shows a carousel of resources fetched from the server and lets the user save or unsave the
 * resource on the current page. initData requests the list, and the callback fills listShow and
 * passes it to setBanner. setBanner builds the carousel, shows the first resource's name,
 * description and id, and wires a page listener that keeps that text, the collection icon and the
 * previous/next arrows in step with the page. The saved collection is a list of StkResourceBean
 * kept through SPUtil. addCollection, deleteCollection and isCollection each read it fresh, and
 * the click handler recovers the current id from the popularity label before toggling.
 */
package flc.ast.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.wuwu.abiufg.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import flc.ast.databinding.FragmentFindBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.OnStkResultListener;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {
    /**
     * Index of the currently selected banner page
     */
    private int onePosition;

    /**
     * Whether the current resource is in the collection
     */
    private boolean isCollection = false;

    /**
     * Resources from the last successful fetch; the click handler looks up the bean to save here,
     * and onResume reads the element at onePosition.
     */
    private List<StkResourceBean> listShow = new ArrayList<>();
    /**
     * Scratch list that addCollection reuses to hold just the bean being added.
     */
    private List<StkResourceBean> listAdd = new ArrayList<>();
    
    /**
     * Adds a resource to the saved collection.
     * @param bean resource to add
     */
    private void addCollection(StkResourceBean bean) {
        // listAdd persists between calls, so it is emptied first and then holds only the new bean.
        listAdd.clear();
        List<StkResourceBean> listSP = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() { }.getType());
        // This local list shadows the listShow field, so the fetched resources stay untouched; it
        // gets the stored entries followed by the new bean, which ends up last.
        List<StkResourceBean> listShow = new ArrayList<>();
        listAdd.add(bean);
        if (listSP != null && listSP.size() > 0) {
            listShow.addAll(listSP);
            listShow.addAll(listAdd);
            SPUtil.putObject(mContext, listShow, new TypeToken<List<StkResourceBean>>() { }.getType());
        } else {
            // With nothing stored yet, the one-element listAdd becomes the whole saved collection.
            SPUtil.putObject(mContext, listAdd, new TypeToken<List<StkResourceBean>>() { }.getType());
        }
    }

    /**
     * Removes the resource with the given id from the saved collection.
     * @param id id
     */
    private void deleteCollection(String id) {
        List<StkResourceBean> listSP = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() { }.getType());
        if (listSP != null && listSP.size() > 0) {
            for (int i = listSP.size() - 1; i >= 0; i--) {
                // Both sides are compared as text: getId() + "" turns the id into a string that
                // matches the id recovered from the popularity label.
                if (id.equals(listSP.get(i).getId() + "")) {
                    listSP.remove(i);
                }
            }
        }
        // The list is written back whether or not any entry matched.
        SPUtil.putObject(mContext, listSP, new TypeToken<List<StkResourceBean>>() { }.getType());
    }
    /**
     * Loads the banner resources.
     */
    private void getBannerData() {
        // Cleared before the request so each load replaces the earlier resources; on failure or an
        // empty result the list stays empty and setBanner is not called.
        listShow.clear();
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/Y55yHYLjQkX",
                StkApi.createParamMap(1, 9), new OnStkResultListener() {
            @Override
            public void onResult(boolean success, String errInfo, @Nullable Object data) {
                List<StkResourceBean> beans = (List<StkResourceBean>) data;
                // setBanner reads element 0 at once, so a successful, non-null, non-empty result
                // is required before it runs.
                if (success && beans != null && beans.size() > 0) {
                    listShow.addAll(beans);
                    setBanner(listShow);
                }
            }
        });
    }

    /**
     * Updates the collection state and icon for the given id.
     * @param id id
     */
    private void isCollection(String id) {
        // The stored collection is read fresh on every call; this local list shadows the listShow
        // field.
        List<StkResourceBean> listShow = SPUtil.getObject(mContext, new TypeToken<List<StkResourceBean>>() { }.getType());
        if (listShow != null && listShow.size() > 0) {
            // A non-matching entry sets the off state, but any later match overrides it and
            // returns, so the final state is on exactly when some stored id equals id.
            for (StkResourceBean showBean : listShow) {
                if (id.equals(showBean.getId() + "")) {
                    isCollection = true;
                    mDataBinding.ivFindCollection.setImageResource(R.drawable.iv_collection_on);
                    return;
                }
                isCollection = false;
                mDataBinding.ivFindCollection.setImageResource(R.drawable.iv_collection_off);
            }
        } else {
            // With a null or empty stored collection the resource counts as not saved.
            isCollection = false;
            mDataBinding.ivFindCollection.setImageResource(R.drawable.iv_collection_off);
        }
    }

    /**
     * Fills the banner and the text of the selected resource.
     *
     * @param beans resources to show
     */
    private void setBanner(List<StkResourceBean> beans) {
        List<String> list = new ArrayList<>();
        for (StkResourceBean bean : beans) {
            // The thumbnail URLs become the carousel's data; each page loads its URL with Glide in
            // onBind.
            list.add(bean.getThumbnail_url());
        }

        mDataBinding.bannerFind.setIndicatorVisible(false);
        MZHolderCreator<MZViewHolder<String>> mzHolderCreator = new MZHolderCreator<MZViewHolder<String>>() {

            @Override
            public MZViewHolder<String> createViewHolder() {
                return new BannerViewHolder();
            }

            class BannerViewHolder implements MZViewHolder<String> {
                private ImageView iv;

                @Override
                public View createView(Context context) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_banner_find, null);
                    iv = view.findViewById(R.id.ivIvItemBannerFind);
                    return view;
                }

                @Override
                public void onBind(Context context, int position, String data) {
                    Glide.with(context).load(data).into(iv);
                }
            }
        };

        mDataBinding.bannerFind.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {

            }
        });

        // The text starts on beans.get(0), so beans must not be empty; the popularity label holds
        // a five-character prefix followed by the id, which onClickCallback strips off again.
        mDataBinding.tvFindName.setText(beans.get(0).getName());
        mDataBinding.tvFindDesc.setText(beans.get(0).getDesc());
        mDataBinding.tvFindPopularity.setText("\u4eba\u6c14\u6307\u6570\uff1a" + beans.get(0).getId());
        isCollection(beans.get(0).getId() + "");
        // The first page is shown initially, so only the next arrow is visible.
        mDataBinding.findPrevious.setVisibility(View.INVISIBLE);
        mDataBinding.findNext.setVisibility(View.VISIBLE);

        // The banner reports the real page position; onPageSelected indexes beans with it and
        // records it in onePosition for the arrow logic.
        mDataBinding.bannerFind.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onePosition = i;
                mDataBinding.tvFindName.setText(beans.get(i).getName());
                mDataBinding.tvFindDesc.setText(beans.get(i).getDesc());
                mDataBinding.tvFindPopularity.setText("\u4eba\u6c14\u6307\u6570\uff1a" + beans.get(i).getId());
                isCollection(beans.get(i).getId() + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The arrows hide while a page is dragged or settling and return once idle: with 9
                // beans, onePosition 0 hides previous, 8 hides next, and any page in between shows
                // both.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (onePosition == 0) {
                        mDataBinding.findPrevious.setVisibility(View.INVISIBLE);
                    } else {
                        mDataBinding.findPrevious.setVisibility(View.VISIBLE);
                    }
                    if (onePosition == beans.size() - 1) {
                        mDataBinding.findNext.setVisibility(View.INVISIBLE);
                    } else {
                        mDataBinding.findNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.findPrevious.setVisibility(View.INVISIBLE);
                    mDataBinding.findNext.setVisibility(View.INVISIBLE);
                }
            }
        });

        mDataBinding.bannerFind.setPages(list, mzHolderCreator);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container);
        // The fragment itself is the click listener; onClickCallback handles this view.
        mDataBinding.ivFindCollection.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivFindCollection) {
            // The id is read back from the label by skipping its five-character prefix: the prefix
            // plus "123" has length 8, so substring(5, 8) yields "123".
            String id = mDataBinding.tvFindPopularity.getText().toString().substring(5, mDataBinding.tvFindPopularity.length());

            // The flag set by the last isCollection call decides the direction; the icon and flag
            // flip before storage is updated.
            if (isCollection) {
                isCollection = false;
                mDataBinding.ivFindCollection.setImageResource(R.drawable.iv_collection_off);
                deleteCollection(id);
            } else {
                isCollection = true;
                mDataBinding.ivFindCollection.setImageResource(R.drawable.iv_collection_on);
                // A bean is saved only if its id is among the fetched resources in listShow;
                // otherwise nothing is stored even though the icon shows on.
                for (StkResourceBean bean : listShow) {
                    if (id.equals(bean.getId() + "")) {
                        addCollection(bean);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        getBannerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Storage is read again on every resume for the resource on the page at onePosition.
        if (listShow != null && listShow.size() > 0) {
            isCollection(listShow.get(onePosition).getId() + "");
        }

    }

    @Override
    public int getPageType() {
        return 2;
    }
}
