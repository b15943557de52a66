/*
 * Wraps each server endpoint the app calls in one method, which packs its arguments into an
 * org.json JSONObject, builds an anonymous XBJsonResponse handler and passes both to
 * MyAsyncHttpClient.post with a URL built from Global.HeaderHOST. In every handler, onMySuccess
 * treats code 200 as success, parses the response's data field with fastjson into the type the
 * callback expects, and calls Success. Any other code calls Failure and then
 * XBJsonResponse.showMsg, while onMyFailure calls Failure alone. Results reach callers only
 * through the nested APIManagerInterface callbacks, since every request method is void. Besides
 * the singleton reference and static URL constants the class keeps no state, so one call carries
 * nothing over to the next.
 */
package com.yd.tgk.api;

import android.content.Context;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.tgk.activity.mine.DownloadModel;
import com.yd.tgk.model.AdModel;
import com.yd.tgk.model.AddressModel;
import com.yd.tgk.model.BannerModel;
import com.yd.tgk.model.BindBankInfoModel;
import com.yd.tgk.model.CardOrderModel;
import com.yd.tgk.model.CashDetailModel;
import com.yd.tgk.model.CreditCardBankModel;
import com.yd.tgk.model.CustomerManageModel;
import com.yd.tgk.model.CustomerServiceModel;
import com.yd.tgk.model.HomeRecommendModel;
import com.yd.tgk.model.ReturnsInformModel;
import com.yd.tgk.model.SelectBankModel;
import com.yd.tgk.model.ShareInfoModel;
import com.yd.tgk.model.StudyListModel;
import com.yd.tgk.model.SystemNotifyModel;
import com.yd.tgk.model.UserBean;
import com.yd.tgk.model.VideoDetailInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtained through getInstance. No method reads or writes an instance field, and each call creates
 * its own params and handler objects.
 */
public class APIManager {
    /**
     * Lazy creation: the first call builds the instance and every later call returns that same
     * object. Because the method is static synchronized, it locks on the class, so two threads
     * making the first call at the same time cannot each build an instance.
     */
    public static synchronized APIManager getInstance(){
        if(manager == null){
            manager = new APIManager();
        }
        return manager;
    }

    /**
     * Starts as null and is assigned once, inside getInstance. It is declared below the method,
     * which is allowed because static fields get their default value before any static method can
     * run.
     */
    private static APIManager manager;

    /**
     * Prefix for the endpoints under /api/. It is computed once when the class initialises, so a
     * later change to the host value does not reach this constant or any URL built from it.
     */
    private static final String baseurl =Global.HeaderHOST+"/api/";
    /**
     * Prefix for the Index controller. The sign-up, login, password reset, banner, navigation,
     * notice and bank-list URLs below are built on it.
     */
    private static final String index_url =Global.HeaderHOST+"/api/Index/";
    /**
     * Prefix for the Users controller, used for phone change, identity check, card binding, bank
     * info and profile edit. Several other Users endpoints further down are written as baseurl
     * plus "Users/" and resolve to the same path.
     */
    private static final String user_url =Global.HeaderHOST+"/api/Users/";

    /**
     * Posted to by getVericode, which sends mobile as a string and type as an int.
     */
    private static final String url_sms_verification =index_url +"smsVerification";//发送验证码  mobile|type
    /**
     * Posted to by both register and getInfo.
     */
    private static final String url_user_register  =index_url +"userRegister";//会员注册
    /**
     * Posted to by toLogin with mobile and password.
     */
    private static final String url_login =index_url +"login";//登录接口
    /**
     * Posted to by forgetPassword, which sends mobile, password, code and confirm_password.
     */
    private static final String url_forget_password =index_url +"changePassword";//忘记密码接口

    /**
     * Used by getBanner. It returns a list of BannerModel.
     */
    private static final String url_get_banner =index_url +"indexWheel"; //获取首页顶部轮播图
    /**
     * Used by getBanner2. It returns the same BannerModel list type as the top banner.
     */
    private static final String url_get_banner2 =index_url +"indexMiddleWheel"; //获取首页中间轮播图
    /**
     * Used by getNavigation, whose entries are also parsed as BannerModel.
     */
    private static final String url_index_navigation =index_url +"indexNavigation";  //获取首页中间导航列表
    /**
     * Used by getIndexNotice, whose data is read as a list of plain strings.
     */
    private static final String url_index_notice = index_url + "indexNotice";  //首页滚动公告 indexNotice
    /**
     * changePhone puts only mobile and code into the body.
     */
    private static final String url_change_mobile =user_url +"changeMobile";//更换手机号 has := token|mobile|code
    /**
     * Used by certificationName, which sends the four fields as JSON strings.
     */
    private static final String url_certification_name =user_url +"certificationName";//实名认证 has := name|id_number|front_photo|return_photo
    /**
     * getSelBankList posts an empty object here and parses a SelectBankModel list.
     */
    private static final String url_get_bank_list =index_url +"getBankList";//获取银行列表  has_s := token
    /**
     * toBind also sends id and type, in addition to the fields listed beside this URL.
     */
    private static final String url_bind_bank  =user_url +"bindBank";//绑卡 has := token|card_number|name|bank_id|mobile|province|city|sub_branch
    /**
     * getBankInfo sends only the type field here.
     */
    private static final String url_get_bank =user_url +"getBank";//获取银行信息 has_s := token|type
    /**
     * changeUsers sends only avatar.
     */
    private static final String url_change_users =user_url +"changeUsers";//会员修改 has := token|avatar
    /**
     * getHomeRecommend posts an empty object here and reads the result as CreditCardBankModel
     * items.
     */
    private static final String url_home_recommend =baseurl+"task_order/home_recommend";//首页推荐
    /**
     * getTaskOrder sends style, credit and page here.
     */
    private static final String url_task_order =baseurl+"task_order/task_order";//快速抢客接口，没有type类型
    /**
     * getCustomerService posts an empty object and reads a single CustomerServiceModel.
     */
    private static final String url_get_customer_service =baseurl+"Users/getCustomerService";//获取客服信息has_s := token
    /**
     * getTaskDetail sends one id and reads a HomeRecommendModel.
     */
    private static final String url_get_task_detail = baseurl + "task_order/info";  //获取任务信息详情
    /**
     * getTask sends one id and passes data to its caller as a generic fastjson object.
     */
    private static final String url_get_task = baseurl + "task_order/grab_sheet";  //  id    抢单
    /**
     * abortMission sends its type argument under the status key.
     */
    private static final String url_abort_mission = baseurl + "task_order/order_status";  //  申请任务 status|id|task_id|mobile|img

    /**
     * getMyInfo posts an empty object and reads data as a UserBean.
     */
    private static final String url_get_my_info = baseurl + "Users/getUserInfo";  //  获取个人中心信息

    /**
     * getTeam reads data as one CustomerManageModel object, not as a list.
     */
    private static final String url_get_team = baseurl + "Users/getTeam";  //  获取团队信息

    /**
     * getOrderList sends type, status and page.
     */
    private static final String url_order_list = baseurl + "task_order/order_list";  //  会员订单列表

    /**
     * getWithdraw posts type and money to this URL.
     */
    private static final String url_users_chat = baseurl + "Users/users_chat";  //  提现

    /**
     * getShare sends the number value kept in preferences.
     */
    private static final String url_get_share =baseurl+"index/getSystem";  //  分享信息

    /**
     * getAgencyIncome sends type and page and reads ReturnsInformModel items.
     */
    private static final String url_get_agency_income =baseurl+"Users/getAgencyIncome";  //  返佣信息
    /**
     * getIncome sends only page and reads the same ReturnsInformModel type as getAgencyIncome.
     */
    private static final String url_get_income =baseurl+"Users/getIncome";  //  返佣信息

    /**
     * getNewsCount reads data as a single Integer.
     */
    private static final String url_news_count =baseurl+"Users/getNewsCount";  //  获取最新通知，是否显示红点
    /**
     * setRead sends the id of one message.
     */
    private static final String url_get_read =baseurl+"Users/getRead";  //  已读
    /**
     * getNewsList sends page and reads SystemNotifyModel items.
     */
    private static final String url_get_news_list =baseurl+"Users/getNewsList";  //  获取消息通知列表


    /**
     * The four address URLs sit under /auth_api/ instead of /api/. Each address call also sends a
     * uid field in its body.
     */
    private static final String url_get_address = Global.HeaderHOST + "/auth_api/user_address_list";  //获取收货地址
    /**
     * addAddress posts a nested body here, with the region parts grouped under the address key.
     */
    private static final String url_add_address = Global.HeaderHOST + "/auth_api/edit_user_address";  //编辑收货地址
    /**
     * setDefaultAddress sends uid and addressId.
     */
    private static final String url_set_default_address = Global.HeaderHOST + "/auth_api/set_user_default_address";  //设置默认地址
    /**
     * delAddress sends the same two keys as setDefaultAddress: uid and addressId.
     */
    private static final String url_del_address = Global.HeaderHOST + "/auth_api/remove_user_address";  //删除收货地址

    /**
     * getPettyCash sends style and page.
     */
    private static final String url_get_petty_cash = baseurl + "Loan/getList";  //  小额贷款列表
    /**
     * getCashDetail sends one id and reads a CashDetailModel.
     */
    private static final String url_get_petty_cash_detail = baseurl + "Loan/getInfo";  //  小额贷款详情
    /**
     * applyCash posts here. The path goes through the Index controller, not a Loan one.
     */
    private static final String url_apply_petty_cash = baseurl + "Index/setApply";  //  小额贷款申请

    /**
     * submitFeedBack sends content and img as strings.
     */
    private static final String url_add_feedback = baseurl + "Users/incMessage";  //  提交反馈
    /**
     * addIncProject sends name, tel and content.
     */
    private static final String url_add_incProject = baseurl + "Users/incProject";  //  增加卡申请

    /**
     * getVideoList sends page and reads StudyListModel items.
     */
    private static final String url_get_video_list = baseurl + "index/getVideoList";  // 学习视频
    /**
     * getVideoDetail sends an id and reads a VideoDetailInfo.
     */
    private static final String url_get_video_detail = baseurl + "index/getVideoInfo";  // 视频详情

    /**
     * getDownload sends a fixed terminal value and reads a DownloadModel.
     */
    private static final String url_get_download_detail = baseurl + "index/getDownload";  // 下载

    /**
     * openVip sends pay_order, type and money.
     */
    private static final String url_open_vip = baseurl + "Users/memberPay";  // 开通会员

    /**
     * getRewardList reads data as a list of plain strings.
     */
    private static final String url_get_reward_list = baseurl + "Index/getRewardList";  // 中奖轮播

    /**
     * getAd posts an empty object and reads AdModel items.
     */
    private static final String url_get_ad_list = baseurl + "ad/setad";  // 广告列表

    /**
     * 获取广告列表
     * @param context
     * @param block
     */
    public void getAd(final Context context, final APIManagerInterface.common_list<AdModel> block) {
        // Nothing is put into the body. The object is still created because MyAsyncHttpClient.post
        // is always given a params object.
        JSONObject params = new JSONObject();

        // The handler is a new anonymous subclass for each call, so it belongs to this request
        // alone. Its two overrides are the only paths by which block is ever called.
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                // Only 200 counts as success. Any other code goes to Failure, even if the response
                // also carries data.
                if (code == 200) {
                    // Starts as null. If data cannot be read, it stays null, so Success can
                    // receive null instead of a list, and callers have to allow for that.
                    List<AdModel> infoModel = null;
                    try {
                        // org.json getString throws JSONException when data is absent and
                        // otherwise turns the value into JSON text. fastjson then maps each array
                        // element to an AdModel, so an array of 3 objects gives a list of 3.
                        infoModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), AdModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This line sits after the try/catch, so a failed read still ends in Success,
                    // with null as the list.
                    block.Success(context, infoModel);
                } else {
                    // Failure runs before showMsg, so the caller's callback has already run by the
                    // time the message helper is called.
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                // This path calls Failure only and skips showMsg, unlike the non-200 branch above.
                block.Failure(context, response);
            }
        };
        // The method returns nothing; the caller gets the result only through block.
        MyAsyncHttpClient.post(context, url_get_ad_list, params, handler);
    }

    /**
     * 获取中奖轮播
     *
     * @param context
     * @param block
     */
    public void getRewardList(final Context context, final APIManagerInterface.common_list<String> block) {
        // Empty body: this endpoint takes no parameters from the client.
        JSONObject params = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            // A field of this handler instance, not of APIManager, so each call starts with null
            // and never sees another call's list.
            List<String> model;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each array element is read as a String, so the caller gets text entries
                        // rather than model objects.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), String.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A JSONException above leaves model null, and Success is still called with
                    // that null.
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_reward_list, params, handler);
    }

    /**
     * 开通会员
     *
     * @param context
     * @param pay_order 订单号
     * @param type
     * @param money     金额
     * @param block
     */
    public void openVip(final Context context, String pay_order, String type, String money, final
    APIManagerInterface.common_object block) {
        // pay_order, type and money are all sent as strings, exactly as given. money is not parsed
        // or formatted here, so its format is decided by the caller.
        JSONObject params = new JSONObject();
        // org.json put with a literal key and a String value has nothing to reject. A null value
        // removes the key instead of sending it, so a null argument simply drops that field from
        // the body.
        try {
            params.put("pay_order", pay_order);
            params.put("type", type);
            params.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // block is used raw here, so Success receives the whole response object, not
                    // just its data field.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    // The non-200 path both reports to the caller and calls showMsg, in that
                    // order.
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_open_vip, params, handler);
    }

    /**
     * 获取下载
     *
     * @param context
     * @param block
     */
    public void getDownload(final Context context, final APIManagerInterface.common_object<DownloadModel> block) {
        JSONObject params = new JSONObject();
        try {
            // The terminal value is fixed to "1". No argument can change it.
            params.put("terminal", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            // Stays null unless parsing below succeeds.
            DownloadModel model;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // parseObject, not parseArray, because data here is a single object mapped
                        // onto DownloadModel.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), DownloadModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Called even when data could not be read, in which case the model is null.
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_download_detail, params, handler);
    }


    /**
     * 获取视频详情
     *
     * @param context
     * @param id      视频列表的id字段
     * @param block
     */
    public void getVideoDetail(final Context context, String id, final APIManagerInterface.common_object<VideoDetailInfo> block) {
        JSONObject params = new JSONObject();

        try {
            // The id is sent as a string. Whether it names an existing video is left to the
            // server's reply code.
            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            VideoDetailInfo model;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data is parsed as one VideoDetailInfo. A non-object data value makes
                        // fastjson fail here, which is not caught by the JSONException handler
                        // below.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), VideoDetailInfo.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_video_detail, params, handler);
    }


    /**
     * 获取视频列表
     *
     * @param context
     * @param page      页数
     * @param block
     */
    public void getVideoList(final Context context, String page, final APIManagerInterface.common_list<StudyListModel> block) {
        JSONObject params = new JSONObject();

        try {
            // page goes through as given. This method does not track or advance paging, so the
            // caller has to pass the next page each time.
            params.put("page", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<StudyListModel> model;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each element of the data array becomes a StudyListModel. An empty array
                        // yields an empty list, not null.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudyListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_video_list, params, handler);
    }


    /**
     * 增加项目申请
     *
     * @param context
     * @param name    姓名
     * @param tel     电话
     * @param content 意向项目信息
     * @param block
     */
    public void addIncProject(final Context context, String name, String tel, String content, final APIManagerInterface.common_object
            block) {
        // name, tel and content are sent flat, as plain string fields.
        JSONObject params = new JSONObject();

        try {
            params.put("name", name);
            params.put("tel", tel);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // Success is given the full response because the raw callback has no model
                    // type.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        // Posts to the incProject URL. The response is handed over as it is, with no parsing.
        MyAsyncHttpClient.post(context, url_add_incProject, params, handler);
    }


    /**
     * 提交反馈
     *
     * @param context
     * @param content 内容
     * @param img     图片
     * @param block
     */
    public void submitFeedBack(final Context context, String content, String img, final APIManagerInterface.common_object
            block) {
        JSONObject params = new JSONObject();

        try {
            params.put("content", content);
            // img is a string field in the JSON body, not a file part, so any image has to be
            // passed in whatever string form the server accepts.
            params.put("img", img);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // The raw callback receives the entire response JSON.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_add_feedback, params, handler);
    }

    /**
     * 申请小额贷款，成功后返回data中的url
     * @param context
     *
     *pid
     name    姓名
     mobile    手机号
     id_number    身份证
     * @param block
     */
    public void applyCash(final Context context, String pid, String name, String mobile, String idNumber, final APIManagerInterface
            .common_object<String> block) {
        JSONObject params = new JSONObject();

        try {
            // pid is sent first. Its value is passed straight from the caller.
            params.put("pid", pid);
            params.put("name", name);
            params.put("mobile", mobile);
            // The idNumber argument is sent under the key id_number.
            params.put("id_number", idNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            // Kept as a generic fastjson object because only its url entry is read.
            private com.alibaba.fastjson.JSONObject infoModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // parseObject without a class gives a key/value view of data, so url can
                        // be looked up by name.
                        infoModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The null check covers a read that threw or gave nothing, and in that case
                    // Success receives null. Example: data {"url":"x"} yields "x", while data
                    // without a url key also yields null, because getString returns null for a
                    // missing key.
                    block.Success(context, infoModel == null ? null : infoModel.getString("url"));
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_apply_petty_cash, params, handler);
    }

    /**
     * 获取小额贷款列表
     * @param context
     * @param type 0 为小额 ,1为信用卡
     * @param page 第几页
     * @param block
     */
    public void getPettyCash(final Context context, String type, String page, final APIManagerInterface
            .common_list<CreditCardBankModel> block) {
        JSONObject params = new JSONObject();

        try {
            // The type argument goes out under the key style, not type.
            params.put("style", type);
            // page is a string, sent unchanged.
            params.put("page", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<CreditCardBankModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each array element becomes a CreditCardBankModel, which is the same type
                        // getHomeRecommend uses.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"),
                                CreditCardBankModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_get_petty_cash, params, handler);
    }

    /**
     * 获取小额详情
     * @param context
     * @param id 小额详情id
     * @param block
     */
    public void getCashDetail(final Context context, String id, final APIManagerInterface
            .common_object<CashDetailModel> block) {
        JSONObject params = new JSONObject();

        try {
            // Sends only the detail id. The reply's data is expected to be one object.
            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            private CashDetailModel infoModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // The result is mapped onto CashDetailModel. If data is missing, the
                        // caller gets null through Success.
                        infoModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),
                                CashDetailModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, infoModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_get_petty_cash_detail, params, handler);
    }

    /**
     * 获取收货地址
     *
     * @param context
     * @param block
     */
    public void getAddressList(final Context context, final APIManagerInterface
            .common_list<AddressModel> block) {
        // The body carries only the user id. No paging is sent, so the reply is the whole list at
        // once.
        JSONObject params = new JSONObject();

        try {
            // Like the other address calls, the uid is read from stored preferences.
            params.put("uid", PrefsUtil.getUserId(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<AddressModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each data element becomes an AddressModel.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"),
                                AddressModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        // Posts to the /auth_api/ path, not /api/.
        MyAsyncHttpClient.post(context, url_get_address, params, handler);
    }

    /**
     * 添加收货地址
     * @param context
     * @param id
     * @param province 省
     * @param city 城市
     * @param district 地区
     * @param realName 真实名字
     * @param phone 手机号
     * @param detail 详细地址
     * @param isDefault
     * @param block
     */
    public void addAddress(final Context context, String id, String province, String city, String district, String realName, String
            phone, String detail, String isDefault, final APIManagerInterface.common_object block) {
        // Inner object that holds only the three region parts. It is nested under the key address
        // in params1.
        JSONObject params = new JSONObject();
        // The outer body, which is the one actually posted.
        JSONObject params1 = new JSONObject();

        try {
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            // uid comes from stored preferences, so the address is saved for whatever user id is
            // stored on the device, not for a value the caller passes.
            params1.put("uid", PrefsUtil.getUserId(context));
            // params is already filled when it is nested. The result looks like
            // {"uid":…,"address":{"province":…,"city":…,"district":…},"id":…,…}.
            params1.put("address", params);
            // id picks the record to edit. What the server does with an empty id is not decided
            // here.
            params1.put("id", id);
            params1.put("real_name", realName);
            params1.put("phone", phone);
            params1.put("detail", detail);
            // isDefault is a string, sent as given, with no conversion to a boolean.
            params1.put("is_default", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // params1 is the body posted, not params. Posting params would send only the region
        // object, with no uid and no other fields.
        MyAsyncHttpClient.post(context, url_add_address, params1, handler);
    }

    /**
     * 删除收货地址
     *
     * @param context
     * @param id
     */
    public void delAddress(final Context context, String id, final APIManagerInterface
            .common_object block) {
        JSONObject params = new JSONObject();

        try {
            params.put("uid", PrefsUtil.getUserId(context));
            // The id argument is sent as addressId, the same key setDefaultAddress uses.
            params.put("addressId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // A raw callback, so the caller receives the full response JSON.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_del_address, params, handler);
    }

    /**
     * 设置默认收货地址
     *
     * @param context
     * @param id
     * @param block
     */
    public void setDefaultAddress(final Context context, String id, final APIManagerInterface
            .common_object block) {
        JSONObject params = new JSONObject();

        try {
            params.put("uid", PrefsUtil.getUserId(context));
            // Sends the same uid and addressId pair as delAddress, but to the default-address URL.
            params.put("addressId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_set_default_address, params, handler);
    }

    /**
     * 获取收入列表
     *
     * @param context
     * @param block
     */
    public void getIncome(final Context context, String page, final APIManagerInterface.common_list<ReturnsInformModel> block) {
        JSONObject params = new JSONObject();

        try {
            // Only page is sent. The reply is read as a ReturnsInformModel list.
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<ReturnsInformModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each data element becomes a ReturnsInformModel, the same type
                        // getAgencyIncome returns.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), ReturnsInformModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_income, params, handler);
    }

    /**
     * 获取消息列表
     *
     * @param context
     * @param block
     */
    public void getNewsList(final Context context, String page, final APIManagerInterface.common_list<SystemNotifyModel> block) {
        JSONObject params = new JSONObject();

        try {
            // page is passed through unchanged. The list is read as SystemNotifyModel items.
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<SystemNotifyModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // An empty data array gives an empty list. A missing data key gives null.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SystemNotifyModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_news_list, params, handler);
    }

    /**
     * 设置已读
     *
     * @param context
     * @param block
     */
    public void setRead(final Context context, String id, final APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();

        try {
            // Sends the id of one message. The response goes back unparsed.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_read, params, handler);
    }

    /**
     * 获取最新通知数量
     *
     * @param context
     * @param block
     */
    public void getNewsCount(final Context context, final APIManagerInterface.common_object<Integer> block) {
        JSONObject params = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            // Declared as Integer rather than int so that it can stay null when data cannot be
            // read.
            private Integer num;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // fastjson converts the data text to an Integer. For example, data 3
                        // becomes Integer 3, and a caller can compare that against 0.
                        num = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), Integer.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The caller must check for null before unboxing, because num is null whenever
                    // reading data failed.
                    block.Success(context, num);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_news_count, params, handler);
    }

    /**
     * 佣金信息
     *
     * @param context
     * @param block
     */
    public void getAgencyIncome(final Context context, String type, String page, final APIManagerInterface.common_list<ReturnsInformModel> block) {
        JSONObject params = new JSONObject();

        try {
            // type and page are both sent as strings. The reply uses the same model as getIncome.
            params.put("type", type);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<ReturnsInformModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each data element becomes a ReturnsInformModel.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), ReturnsInformModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_agency_income, params, handler);
    }

    /**
     * 获取分享信息
     *
     * @param context
     * @param block
     */
    public void getShare(final Context context, final APIManagerInterface.common_object<ShareInfoModel> block) {
        JSONObject params = new JSONObject();

        try {
            // The value stored under the preference key number is sent. No argument supplies it.
            params.put("number", PrefsUtil.getString(context, "number"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private ShareInfoModel shareInfoModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data is read as one ShareInfoModel object.
                        shareInfoModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),
                                ShareInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, shareInfoModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_share, params, handler);
    }

    /**
     * 提现
     *
     * @param context
     * @param type
     * @param money
     * @param block
     */
    public void getWithdraw(final Context context, String type, String money, final APIManagerInterface.common_object
            block) {
        JSONObject params = new JSONObject();

        try {
            // type and money are strings, sent unchanged. No amount checking happens on the client
            // side here.
            params.put("type", type);
            params.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posts to the users_chat URL, and the full response goes back to the raw callback.
        MyAsyncHttpClient.post(context, url_users_chat, params, handler);
    }

    /**
     * 获取订单列表
     *
     *注册成功，未认证显示认证认证按钮；审核中，显示审核中按钮；不通过，显示不通过按钮；通过，显示通过按钮；
     1.未认证;2.审核中;3.不通过;4.成功;
     * @param context
     * @param type
     * @param statusType
     * @param page
     * @param block
     */
    public void getOrderList(final Context context, String type, String statusType, String page, final
    APIManagerInterface.common_list<CardOrderModel> block) {
        JSONObject params = new JSONObject();

        try {
            // type, status and page are all strings. statusType is sent under the key status.
            params.put("type", type);
            params.put("status", statusType);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<CardOrderModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each data element becomes a CardOrderModel.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CardOrderModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_order_list, params, handler);
    }

    /**
     * 获取我的团队
     *
     * @param context
     * @param block
     */
    public void getTeam(final Context context, final APIManagerInterface.common_object<CustomerManageModel> block) {
        // Empty body. data is then read as one object rather than a list.
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private CustomerManageModel manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // parseObject, because the team reply is one CustomerManageModel and not
                        // an array.
                        manageModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), CustomerManageModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_team, params, handler);
    }

    /**
     * 获取个人信息
     *
     * @param context
     * @param block
     */
    public void getMyInfo(final Context context, final APIManagerInterface.common_object<UserBean> block) {
        // Empty body. The reply's data is read as a UserBean.
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Maps data onto UserBean, the same type login and register return.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_my_info, params, handler);
    }

    /**
     * 更改任务状态
     *
     * @param context
     * @param type    任务状态
     * @param id      任务id
     * @param block
     */
    public void abortMission(final Context context, String type, String id, String task_id, String mobile, String img, final
    APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {
            // The type argument becomes the status field, next to the id, task_id, mobile and img
            // fields that follow.
            params.put("status", type);
            params.put("id", id);
            params.put("task_id", task_id);
            params.put("mobile", mobile);
            // img is sent as a string value in the JSON body.
            params.put("img", img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // Success gets the full response because the callback is raw.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_abort_mission, params, handler);
    }


    /**
     * 抢任务
     *
     * @param context
     * @param id      task_order的id
     * @param block
     */
    public void getTask(final Context context, String id, final
    APIManagerInterface.common_object<com.alibaba.fastjson.JSONObject> block) {
        JSONObject params = new JSONObject();
        try {
            // Sends the task_order id as a string.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {

            // A generic fastjson object, so the caller reads whatever keys data contains.
            private com.alibaba.fastjson.JSONObject result;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // parseObject without a target class keeps data as a key/value map.
                        result = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_task, params, handler);

    }

    /**
     * 获取任务信息详情
     *
     * @param context
     * @param id      task_order表中id
     * @param block
     */
    public void getTaskDetail(final Context context, String id, final
    APIManagerInterface.common_object<HomeRecommendModel> block) {
        JSONObject params = new JSONObject();
        try {
            // id refers to a task_order record and is sent as a string.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {

            private HomeRecommendModel homeRecommendModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // HomeRecommendModel is also the element type of getTaskOrder's list, so a
                        // detail reply and a list entry are parsed into the same class.
                        homeRecommendModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), HomeRecommendModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, homeRecommendModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_task_detail, params, handler);
    }


    /**
     * 获取客服信息
     *
     * @param context
     * @param block
     */
    public void getCustomerService(final Context context, final APIManagerInterface.common_object<CustomerServiceModel> block) {
        // Empty body. The reply is read as a single CustomerServiceModel.
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private CustomerServiceModel customerServiceModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data is mapped onto CustomerServiceModel. A missing data key leaves it
                        // null.
                        customerServiceModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),
                                CustomerServiceModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, customerServiceModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_customer_service, params, handler);
    }

    /**
     * 首页推荐列表
     *
     * @param context
     * @param block
     */
    public void getHomeRecommend(final Context context, final APIManagerInterface.common_list<CreditCardBankModel> block) {
        // Empty body. The reply is a list of CreditCardBankModel.
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<CreditCardBankModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Uses the same element type as getPettyCash, so both lists can be shown
                        // with the same model class.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CreditCardBankModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_home_recommend, params, handler);
    }

    /**
     * 推荐页面任务列表
     *
     * @param context
     * @param style   1.信用卡 2.小额贷款
     * @param credit  信用等级（1，2，3，4，5）  用于小额贷款
     * @param page    页数
     * @param block
     */
    public void getTaskOrder(final Context context, String style, String credit, String page, final APIManagerInterface.common_list<HomeRecommendModel> block) {
        JSONObject params = new JSONObject();
        try {
            // style, credit and page are always put, though a null argument removes its key rather
            // than sending null.
            params.put("style", style);
            params.put("credit", credit);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<HomeRecommendModel> manageModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each data element becomes a HomeRecommendModel.
                        manageModel = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HomeRecommendModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, manageModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_task_order, params, handler);
    }

    /**
     * 银行卡绑定
     *
     * @param context
     * @param id              类型为1，此参数为""
     * @param type            什么类型（信用卡、小额贷款、其他类型）
     * @param card_number     银行卡号
     * @param name            持卡人姓名
     * @param bank_id         银行ID（根据银行列表获得的银行ID）
     * @param mobile          手机号
     * @param province        所在省份（传入*表示不填，小额贷款信用卡的不用填）
     * @param city            城市（传入*表示不填，小额贷款信用卡的不用填）
     * @param sub_branch      分行（传入*表示不填，小额贷款信用卡的不用填）
     * @param block
     */
    public void toBind(final Context context, String id, String type, String card_number, String name, String bank_id, String mobile, String
            province, String city, String sub_branch, final APIManagerInterface.common_object block) {
        // Nine fields, each sent exactly as passed, including a literal "*" when the caller marks
        // a location field as not filled.
        JSONObject params = new JSONObject();
        try {
            // id is sent even when empty, as an empty string rather than being left out.
            params.put("id", id);
            params.put("type", type);
            params.put("card_number", card_number);
            params.put("name", name);
            params.put("bank_id", bank_id);
            params.put("mobile", mobile);
            params.put("province", province);
            params.put("city", city);
            // sub_branch is the last field. Like province and city, it is never checked on the
            // client side here.
            params.put("sub_branch", sub_branch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_bind_bank, params, handler);
    }

    /**
     * 获取银行信息
     *
     * @param context
     * @param type    1.储蓄卡;2.信用卡;
     * @param block
     */
    public void getBankInfo(final Context context, String type, final APIManagerInterface.common_object<BindBankInfoModel> block) {
        JSONObject params = new JSONObject();
        try {
            // type is sent as a string. The javadoc above lists 1 and 2 as its values.
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private BindBankInfoModel infoModel;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data is read as a single BindBankInfoModel.
                        infoModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), BindBankInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, infoModel);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_bank, params, handler);
    }

    /**
     * 修改头像
     *
     * @param context
     * @param headPortrait 头像path
     * @param block
     */
    public void changeUsers(final Context context, String
            headPortrait, final APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {
            // The headPortrait argument is sent under the key avatar.
            params.put("avatar", headPortrait);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // The raw callback receives the whole response.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_change_users, params, handler);
    }

    /**
     * 获取银行列表
     *
     * @param context
     * @param block
     */
    public void getSelBankList(final Context context, final APIManagerInterface.common_list<SelectBankModel> block) {
        // Empty body. The reply is a SelectBankModel list.
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<SelectBankModel> models;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each data element becomes a SelectBankModel.
                        models = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"),
                                SelectBankModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, models);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_bank_list, params, handler);
    }

    /**
     * 实名认证（Authentication）
     *
     * @param context
     * @param name         姓名
     * @param id_number    身份证号
     * @param front_photo  身份证正面照
     * @param return_photo 身份证反面照
     * @param block
     */
    public void certificationName(final Context context, String name, String id_number, String front_photo,
                                  String return_photo, final APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {
            // All four identity fields are sent as JSON strings. The photos are not uploaded as
            // files here.
            params.put("name", name);
            params.put("id_number", id_number);
            params.put("front_photo", front_photo);
            params.put("return_photo", return_photo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_certification_name, params, handler);
    }

    /**
     * 更换手机号
     *
     * @param context
     * @param mobile
     * @param code
     * @param block
     */
    public void changePhone(final Context context, String mobile, String code, final APIManagerInterface.common_object block) {
        // mobile and code are the new number and the verification code.
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            // Inside this method, the int parameter code hides the outer String code, so code here
            // is the response code and not the verification code.
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_change_mobile, params, handler);
    }


    /**
     * 首页公告栏
     *
     * @param context
     * @param block
     */
    public void getIndexNotice(final Context context, final APIManagerInterface.common_list<String> block) {
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<String> managerList;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each element of data becomes a String, so notices reach the caller as
                        // text.
                        managerList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), String.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, managerList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);

                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_index_notice, params, handler);
    }

    /**
     * 获取首页中间导航列表
     *
     * @param context
     * @param block
     */
    public void getNavigation(final Context context, final APIManagerInterface.common_list<BannerModel> block) {
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<BannerModel> managerList;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Navigation entries reuse BannerModel, the same type as both banner
                        // lists.
                        managerList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), BannerModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, managerList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);

                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_index_navigation, params, handler);
    }

    /**
     * 获取首页中间轮播图
     *
     * @param context
     * @param block
     */
    public void getBanner2(final Context context, final APIManagerInterface.common_list<BannerModel> block) {
        JSONObject params = new JSONObject();
        XBJsonResponse handler = new XBJsonResponse(context) {
            private List<BannerModel> managerList;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Parsed exactly like the top banner; only the URL differs.
                        managerList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), BannerModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, managerList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);

                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_banner2, params, handler);
    }

    /**
     * 获取首页轮播图
     * @param block
     */
    public void getBanner(final Context context ,final APIManagerInterface.common_list<
            BannerModel> block){
        JSONObject params = new JSONObject();
        // Named h, but built the same way as the handlers above.
        XBJsonResponse h = new XBJsonResponse(context){
            private List<BannerModel> managerList;
            @Override
            public void onMySuccess(JSONObject response,int code){
                if(code == 200){
                    try{
                        // Each data element becomes a BannerModel.
                        managerList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"),
                                BannerModel.class);
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    block.Success(context,managerList);
                }else{
                    block.Failure(context,response);
                    XBJsonResponse.showMsg(context,response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response,int code){
                block.Failure(context,response);
            }
        };
        MyAsyncHttpClient.post(context,url_get_banner,params,h);
    }
    /**
     * 会员注册
     *
     * @param context
     * @param block
     */
    public void register(final Context context, String mobile, String password, String code, String number, final APIManagerInterface
            .common_object<UserBean> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            params.put("password", password);
            params.put("code", code);
            // number is the fourth field, sent after mobile, password and code.
            params.put("number", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private UserBean userBean;

            // Here code is the int response code, which hides the register method's String code
            // parameter.
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data is mapped onto UserBean. This class only reads PrefsUtil and never
                        // writes to it.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_user_register, params, handler);
    }

    /**
     * 完善个人资料（参数未提交，发送空请求到注册接口）
     * @param context
     * @param user_name 用户名
     * @param weixin  微信号
     * @param bank_name  银行卡号
     * @param block
     */
    public void getInfo(final Context context, String user_name, String weixin,
                        String bank_name, String id_number, final APIManagerInterface.common_object<UserBean> block){
        JSONObject params = new JSONObject();
        XBJsonResponse h = new XBJsonResponse(context){
            private UserBean userBean;
            @Override
            public void onMySuccess(JSONObject response,int code){
                if(code == 200){
                    try{
                        // Parsed into UserBean like register's reply.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"),
                                UserBean.class);
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    block.Success(context,userBean);
                }else{
                    block.Failure(context,response);
                    XBJsonResponse.showMsg(context,response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response,int code){
                block.Failure(context,response);
            }
        };
        MyAsyncHttpClient.post(context,url_user_register,params,h);
    }

    /**
     * 会员登陆
     *
     * @param context
     * @param block
     */
    public void toLogin(final Context context, String mobile, String password, final APIManagerInterface.common_object<UserBean> block) {
        JSONObject params = new JSONObject();
        try {
            // mobile and password are sent as plain string fields in the JSON body.
            params.put("mobile", mobile);
            params.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data becomes a UserBean. Nothing here saves it, so the id that later
                        // calls read through PrefsUtil is not set by this method.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_login, params, handler);
    }

    /**
     * 重置密码
     *
     * @param context
     * @param mobile
     * @param setNew
     * @param code
     * @param confirmNew
     * @param block
     */
    public void forgetPassword(final Context context,  String mobile, String setNew, String code, String confirmNew, final APIManagerInterface.common_object
            block) {
        JSONObject params = new JSONObject();
        try {
            // setNew goes out as password and confirmNew as confirm_password. Nothing here checks
            // that the two match.
            params.put("mobile", mobile);
            params.put("password", setNew);
            params.put("code", code);
            params.put("confirm_password", confirmNew);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            private UserBean userBean;

            // The int code here hides the outer String code, the same way it does in register.
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // block is raw, so Success receives a UserBean typed as Object.
                    block.Success(context,userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_forget_password, params, handler);
    }

    /**
     * 发送验证码
     *
     * @param context
     * @param mobile  手机号
     * @param block
     */
    public void getVericode(final Context context, String mobile, int type, final APIManagerInterface.common_object block) {
        JSONObject parms = new JSONObject();
        try {
            parms.put("mobile", mobile);
            // type is an int, so it goes into the body as a JSON number while mobile stays a
            // string.
            parms.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse h = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posts to the SMS URL. The caller receives the raw response through Success.
        MyAsyncHttpClient.post(context, url_sms_verification, parms, h);
    }

    /**
     * The callback shapes used by the request methods. All of them pair a Success variant with a
     * Failure variant.
     */
    public interface APIManagerInterface {
        /**
         * Success receives the parsed list, which can be null when data could not be read.
         */
        public interface common_list<T> {
            public void Success(Context context, List<T> result);
            /**
             * Called for both non-200 codes and onMyFailure, with the response either way. The
             * callback cannot tell the two paths apart except by inspecting that object.
             */
            public void Failure(Context context, JSONObject result);
        }

        /**
         * Used typed for single models, and raw where a method passes back the whole response.
         */
        public interface common_object<T> {
            public void Success(Context context, T result);
            public void Failure(Context context, JSONObject result);
        }

        /**
         * Success carries two lists of the same element type and a PageInfo.
         */
        public interface CertSetInfoList<T> {
            public void Success(Context context, List<T> result, List<T> result1,PageInfo page);
            public void Failure(Context context, JSONObject result);
        }

        /**
         * Success passes code, data and msg as separate values instead of one JSON object.
         */
        public interface no_object {
            public void Success(Context context, int code, String data, String msg);
            public void Failure(Context context, JSONObject result);
        }

        /**
         * Success carries four lists of one element type plus an int code.
         */
        public interface custom_object<T> {
            public void Success(Context context, List<T> result,List<T> result1,List<T> result2,List<T> result3,int code);
            public void Failure(Context context, JSONObject result);
        }

        /**
         * Both methods take the response together with an int code, and Failure's signature
         * differs from the other interfaces for that reason.
         */
        public interface baseBlock{
            public void Success(Context context, JSONObject response,int code);
            public void Failure(Context context, 			JSONObject response,int code);
        }
    }
}
