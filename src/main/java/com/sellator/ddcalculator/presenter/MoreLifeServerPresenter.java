/*
 * Builds a fixed list of eight LifeServerEntity entries, each holding an icon resource, a label
 * and a web link, and hands it to IMoreLifeServerPresenter in one call. No network request or
 * model is involved. As a result, getLifeServerList always reports success, with a new list each
 * time.
 */
package com.sellator.ddcalculator.presenter;

import android.content.Context;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BasePresenter;
import com.sellator.ddcalculator.entity.LifeServerEntity;

import java.util.ArrayList;
import java.util.List;

public class MoreLifeServerPresenter extends BasePresenter{
    private Context context;
    private IMoreLifeServerPresenter iMoreLifeServerPresenter;
    public MoreLifeServerPresenter(Context context, IMoreLifeServerPresenter iMoreLifeServerPresenter) {
        super(context);
        this.iMoreLifeServerPresenter = iMoreLifeServerPresenter;
        this.context = context;
    }

    public void getLifeServerList(){
        // A new list is built on each call, so a listener may keep or change it without affecting
        // later calls.
        List<LifeServerEntity> lifeServerEntityList = new ArrayList<>();
        // The order of these adds is the order the listener receives the entries in. Each entry
        // passes an icon resource, a label and a URL to the LifeServerEntity constructor.
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_zp,"招聘","https://luna.58.com/m/autotemplate?city=gz&creativeid=1&tag=juhe_common_first_zhaopin_common&PGTID=0d200000-0000-34c8-1da8-fbd1b33db65e&ClickID=16"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_ls,"家装","https://luna.58.com/list.shtml?plat=m&city=gz&cate=jiazhuang&-15=20&tag=juhe_common_first_danche&PGTID=0d200000-0000-3c8a-3262-150551e99cbd&ClickID=7"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_esc,"二手车","https://luna.58.com/m/autotemplate?city=gz&creativeid=69&tag=juhe_common_first_ershouche&PGTID=0d200000-0000-34c8-1da8-fbd1b33db65e&ClickID=4"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_yzhg,"搬家","https://luna.58.com/list.shtml?plat=m&city=gz&cate=banjia&-15=20&tag=juhe_common_first_jianzhi_common&PGTID=0d200000-0000-3c8a-3262-150551e99cbd&ClickID=5"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_eswp,"二手物品","https://luna.58.com/m/autotemplate?city=gz&creativeid=52&tag=juhe_common_first_ershou_common&PGTID=0d200000-0000-34c8-1da8-fbd1b33db65e&ClickID=6"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_jz,"家政","https://luna.58.com/m/autotemplate?city=gz&creativeid=4&tag=juhe_common_first_jiazheng_common&PGTID=0d200000-0000-34c8-1da8-fbd1b33db65e&ClickID=14"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_shfw,"生活服务","https://luna.58.com/m/autotemplate?city=gz&creativeid=3&tag=juhe_common_first_huangye_common&PGTID=0d200000-0000-34c8-1da8-fbd1b33db65e&ClickID=10"));
        lifeServerEntityList.add(new LifeServerEntity(R.mipmap.icon_cw,"宠物","http://luna.58.com/list.shtml?plat=m&city=gz&cate=cat&-15=20&psid=null&cid=c9f27ff4-dd45-4a7d-8f0f-6136cadbfc0b"));
        // The listener is called on the caller's thread before getLifeServerList returns.
        iMoreLifeServerPresenter.getLifeServerListSuccess(lifeServerEntityList);
    }
}
