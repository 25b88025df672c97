/*
 * Binds home-list items shown with one large picture. isForViewType claims owner resource codes 3,
 * 5 and 19, and code 4 when the style code is 2. convert sizes the image, loads the first logo and
 * sets the name. It then serializes the whole item to JSON and hands it to the type bar view. The
 * page-view count is refreshed on the item before serialization.
 */
package com.elmevia.delegate;

import android.widget.LinearLayout;

import com.common.entity.HomeListEntity;
import com.common.util.JsonUtil;
import com.common.util.Utils;
import com.common.view.recyclerviewAdapter.base.ItemViewDelegate;
import com.common.view.recyclerviewAdapter.base.ViewHolder;
import com.common.widget.photo.ImageLoad;
import com.elmevia.view.HomePageTypeBar;
import com.zc.hsxy.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerResourceTypeOnePicBig implements ItemViewDelegate<HomeListEntity.ItemsBean> {

    @Override
    public boolean isForViewType(HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return false;
        if (item.getOwnerResource() == 3)
            return true;
        else if (item.getOwnerResource() == 4 && item.getStyleCode() == 2)
            return true;
        else if (item.getOwnerResource() == 19)
            return true;
        else if (item.getOwnerResource() == 5)
            return true;

        return false;
    }

    @Override
    public void convert(ViewHolder holder, final HomeListEntity.ItemsBean item, int position) {
        if (item == null)
            return;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.img).getLayoutParams();
        // The height is set again from realUnlinkageOnePicHeight on every bind, so every bound row
        // gets the same picture height.
        params.height = Utils.realUnlinkageOnePicHeight(Utils.getContext());
        holder.getView(R.id.img).setLayoutParams(params);
        if (Utils.isNotEmpty(item.getLogos())) {
            ImageLoad.displayDefaultImage(item.getLogos().get(0), holder.getView(R.id.img));
        }
        holder.setText(R.id.tv_name, item.getName());

        try {
            // This has to run before toJson below, so that the JSON passed to the bar carries the
            // value returned by getPageViewNum.
            item.setPageView(Utils.getPageViewNum(item.getId(), item.getPageView()));  //用来记录PV的数据
            ((HomePageTypeBar) holder.getView(R.id.view_typebar)).setData(new JSONObject(JsonUtil.toJson(item)));
        } catch (JSONException e) {
            // A JSON failure is only logged, and the image and name set above stay bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.itemcell_unlinkage_homepage_type_onepic_big;
    }
}
