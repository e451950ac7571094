/*
 * Shows a fixed privacy policy screen. The base activity gets its layout id and a transparent-bar
 * flag through overridden hooks. ButterKnife binds the annotated fields to that layout's views in
 * onCreate, and initDatas fills the title and body text views with hard-coded strings. The back
 * icon is the only click handler, and it closes the screen.
 */
package com.sellator.ddcalculator.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellator.ddcalculator.R;
import com.sellator.ddcalculator.base.BaseAppCompatActivity;
import com.sellator.ddcalculator.base.BaseTextView;

public class PrivacyActivity extends BaseAppCompatActivity {


    /**
     * ButterKnife fills these view fields by id when ButterKnife.bind runs. Until then they hold
     * null, so nothing may dereference them earlier.
     */
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    /**
     * This field is declared as BaseTextView, not TextView, so the view with this id in the layout
     * must be that type or binding fails.
     */
    @BindView(R.id.tv_server_agreement)
    BaseTextView tvServerAgreement;
    @Override
    protected int setLayoutId(){
        return R.layout.activity_server_agreement;
    }


    @Override
    protected boolean setTransparencyBar(){
        return true;
    }

    @Override
    protected void initViews(){

    }

    @Override
    protected void initDatas(){
        // The title is a literal string, not a string resource, so it does not change with the
        // device language.
        tvTitle.setText("隐私条款");
        // The whole policy is a single concatenated literal. Paragraph breaks come from the
        // embedded newline characters and indentation from leading spaces, so the on-screen layout
        // of the text depends on those characters rather than on any markup.
        tvServerAgreement.setText("叮叮计算器隐私政策\n" +
                "    叮叮计算器尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，" +
                "叮叮计算器会按照本隐私权政策的规定使用和披露您的个人信息。但叮叮计算器将以高度的勤勉、审慎义务对待这些信息。" +
                "除本隐私权政策另有规定外，在未征得您事先许可的情况下，叮叮计算器不会将这些信息对外披露或向第三方提供。" +
                "叮叮计算器会不时更新本隐私权政策。您在同意叮叮计算器服务使用协议之时，即视为您已经同意本隐私权政策全部内容。" +
                "本隐私权政策属于叮叮计算器服务使用协议不可分割的一部分。 \n" +
                "\n" +
                "一、用户手机权限收集及其使用说明\n" +
                "1、获取手机设备权限：\n" +
                "获取手机的唯一标识用于统计APP用户数量服务。\n" +
                "2、获取用户手机存储卡存储权限：\n" +
                "叮叮计算器需要写入缓存的方式存储网络安全事件相关日志信息，例如网络崩溃、系统活动等信息。此类信息为法律规定要求收集的信息，如您不想此等信息被我们收集，则请您不要使用本软件。\n" +
                "二、适用范围\n" +
                "a) 在您注册叮叮计算器帐号时，您根据叮叮计算器要求提供的个人注册信息；\n" +
                "b) 在您使用叮叮计算器网络服务，或访问叮叮计算器平台网页时，叮叮计算器自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                "c) 叮叮计算器通过合法途径从商业伙伴处取得的用户个人数据。  \n" +
                "您了解并同意，以下信息不适用本隐私权政策：  \n" +
                "    1) 您在使用叮叮计算器平台提供的搜索服务时输入的关键字信息;\n" +
                "    2) 叮叮计算器收集到的您在叮叮计算器发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
                "    3) 违反法律规定或违反叮叮计算器规则行为及叮叮计算器已对您采取的措施。\n" +
                "三、信息使用\n" +
                "a) 叮叮计算器不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和叮叮计算器（含叮叮计算器关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。  \n" +
                "\n" +
                "b) 叮叮计算器亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何叮叮计算器平台用户如从事上述活动，一经发现，叮叮计算器有权立即终止与该用户的服务协议。  \n" +
                "c) 为服务用户的目的，叮叮计算器可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与叮叮计算器合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
                "四、信息披露\n" +
                "在如下情况下，叮叮计算器将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：  \n" +
                "a) 经您事先同意，向第三方披露；  \n" +
                "b) 为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；  \n" +
                "c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "d) 如您出现违反中国有关法律、法规或者叮叮计算器服务协议或相关规则的情况，需要向第三方披露；\n" +
                "e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
                "f) 在叮叮计算器平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，叮叮计算器有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠的解决。\n" +
                "g) 其它叮叮计算器根据法律、法规或者网站政策认为合适的披露。\n" +
                "五、 信息存储和交换   \n" +
                "（一）信息存储的地点\n" +
                "我们仅在本《隐私政策》所述目的所必需期间和法律法规要求的时限内保留您的信息。我们在中华人民共和国境内运营中收集和产生的信息，存储在中国境内。\n" +
                "（二）信息存储的时间\n" +
                "1.对于您在使用本软件过程中用于识别您个人身份以及您主动提供的个人信息将留存至您注销之时，除法律法规另有要求除外。该等信息的保存是因为您在使用本软件中记录您个人身份所必需的信息。\n" +
                "2.除前述信息以外的信息，我们将对您的信息存储2年，但法律法规另有要求的除外。超过期限后，我们将对您的所有信息进行进行匿名化处理或者删除您的全部信息。\n" +
                "六、Cookie的使用 \n" +
                "a) 在您未拒绝接受cookies的情况下，叮叮计算器会在您的计算机上设定或取用cookies ，以便您能登录或使用依赖于cookies的叮叮计算器平台服务或功能。叮叮计算器使用cookies可为您提供更加周到的个性化服务，包括推广服务。\n" +
                "b) 您有权选择接受或拒绝接受cookies。您可以通过修改浏览器设置的方式拒绝接受cookies。但如果您选择拒绝接受cookies，则您可能无法登录或使用依赖于cookies的叮叮计算器网络服务或功能。 \n" +
                "c) 通过叮叮计算器所设cookies所取得的有关信息，将适用本政策。  \n" +
                "七、信息安全\n" +
                "a) 叮叮计算器帐号均有安全保护功能，请妥善保管您的用户名及密码信息。叮叮计算器将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。   \n" +
                "b) 在使用叮叮计算器网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是叮叮计算器用户名及密码发生泄露，请您立即联络叮叮计算器客服，以便叮叮计算器采取相应措施\n" +
                "八、sdk使用技术\n" +
                "SDK技术由我们合作的第三方机构提供,我们仅能知悉其要求获取授权的权。 第三方机构将会需要收取您的信息,我们无法获取您的信息，除非第三方机构明确向我们披露的要收集的敏感信息。 第三方机构要求获得的权限以及明确向我们披露的收集的敏感信息如下:\n" +
                "a) 友盟统计SDK\n" +
                "信息获取:MAC地址、唯一设备识别码(IMEI/android ID/IDFA/OPENUDID/GUID、SIM卡IMSI信息)、地理位置信息。\n" +
                "使用目的:数据统计\n" +
                "隐私政策地址:https://www.umeng.com/policy\n" +
                "b) 优量汇SDK\n" +
                "信息获取:设备信息、操作系统、设备唯一标识、OAID、电池、信号强度、位置信息等广告的展示、点击等数据。\n" +
                "使用目的:广告请求和视图渲染\n" +
                "隐私政策地址:https://www.tencent.com/zh-cn/privacy-policy.html\n" +
                "https://privacy.qq.com\n" +
                "九、未成年人条款\n" +
                "a) 若您是未满18周岁的未成年人，在使用叮叮计算器的相关服务前，应在您的父母或者其他监护人监护、指导下共同阅读并同意本隐私政策。\n" +
                "b) 我们根据国家相关法律法规的规定保护未成年人的个人信息，只会在法律允许、父母或者其他监护人明确同意或保护未成年人所必要的情况下收集、使用、存储、共享、转让或披露未成年人的个人信息； 如果我们发现在未事先获的可证实的父母同意的情况下收集了未成年人的个人信息，则会设法尽快删除相关信息。\n" +
                "c) 若您是未成年人的监护人，当您对您所监护的未成年人的个人信息有相关疑问时，请通过公司本隐私政策公示的联系方式与我们联系。\n" +
                "十、访问隐私政策\n" +
                "您可以在“设置”-“隐私政策”查看本隐私政策的全部内容。\n" +
                "十一、隐私政策有效期及更新时间\n" +
                "本隐私政策于2020年12月1日更新并同时生效。本隐私政策长期有效。\n" +
                "十二、联系本应用\n" +
                "如果您对隐私政策有任何疑问、意见或者建议，通过以下方式与本应用联系：\n" +
                "公司：示例企业\n" +
                "邮箱：support@mail.example\n" +
                "\n" +
                "");
    }

    @Override
    protected void initListeners(){

    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        // super.onCreate runs first so the base class can do its setup. ButterKnife.bind then
        // searches this activity's view hierarchy for each bound id, so a content view must
        // already exist when it is called.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked(){
        finish();
    }
}
