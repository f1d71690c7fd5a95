/*
 * Lists each server endpoint the app calls as an enum constant, and each constant holds its
 * server-relative path in the public uri field. A request is identified by its constant rather
 * than by a raw string. NetCallBack.onHttpComplete hands the same constant back, so one callback
 * can tell which call finished by comparing or switching on it.
 */
package com.ixrera.shipper.net;

/**
 * 网络请求标识
 */
public enum NetRequest {
    FORGETPASS_FINDPASS("/forgetPass/findPass.do"), // 查找密码
    FORGETPASS_MODIFLY("/forgetPass/modifyPass.do"), // 修改密码
    REGISTER_VERIFYUSER("/member/nameValidator.do"), // 校验用户名是否存在
    REGISTER_VERIFYMOBILE("/member/mobileValidator.do"),// 校验手机号是否存在
    REGISTER("/member/register.do"), // 注册
    REGISTER_VALIDATION("/member/getVerifyCode.do"), // 注册时获取验证码
    REGISTER_VERIFYCODE("/member/checkVerifyCode.do"),// 验证验证码
    REGISTER_SETROLE("/member/choiceEGTAccount.do"), // 绑定角色ID
    APPSETTING_GETUSERPHOTO("/appSetting/getUserSetting.do"), // 获取用户头像
    APPSETTING_SETUSERPHOTO("/appSetting/updateUserPhoto.do"), // 设置用户头像
    /**
     * There are two login entries: APPLOGIN posts to /member/applogin.do, while LOGIN uses
     * /sso_login, the only path in the list without the .do suffix.
     */
    APPLOGIN("/member/applogin.do"), // 登录
    LOGIN("/sso_login"), // 登录
    /**
     * Vehicle records live in the /truck module. TRUCKBIND_LIST, TRUCK_BIND and TRUCK_OUTBIND are
     * also served there, although they appear in other parts of the list.
     */
    TRUCK_SHOW("/truck/viewMyTruck.do"), // 查看个人车辆信息
    TRUCK_LIST("/truck/listMyTruck.do"), // 车辆列表
    TRUCKBIND_LIST("/truck/listBindTruck.do"), // 车辆绑定列表
    TRUCK_REMOVE("/truck/removeMyTruck.do"), // 删除车辆
    TRUCK_ADD("/truck/addMyTruck.do"), // 添加车辆
    TRUCK_EDIT("/truck/editMyTruck.do"), // 修改车辆
    TRUCK_SCREENING("/truck/queryMyTruck.do"), // 车辆筛选
    TRUCK_UPDATETRUCKSTATUS("/truck/updateTruckStatus.do"),//更改车辆状态
    BASE_INFO("/baseInfo/queryBaseInfo.do"), // 基础信息
    BASE_INFO_LIST("/baseInfo/listBaseInfo.do"), // 基础信息列表
    /**
     * These two are named after trucks but are served by /baseInfo, not /truck.
     */
    TRUCK_SPECIFICATION("/baseInfo/queryTruckSpecification.do"), // 基础车辆型号
    TRUCK_PARMATERE("/baseInfo/queryTruckBaseInfo.do"), // 其他参数
    TRUCK_TRACEHISTORY("/truckTrace/queryTruckTraceHis.do"), // 车辆足迹
    TRUCK_TRACE("/truckTrace/queryTruckTrace.do"), // 车辆轨迹
    TRUCK_BIND("/truck/bindTruck.do"), // 车辆绑定
    TRUCK_OUTBIND("/truck/outBindTruck.do"), // 车辆解绑
    DRIVER_ADD("/driver/addMyDriver.do"), // 增加司机
    DRIVER_LIST("/driver/listMyDriver.do"), // 司机列表
    DRIVER_REMOVE("/driver/removeMyDriver.do"), // 删除司机
    DRIVER_UPDATE("/driver/editMyDriver.do"), // 编辑司机
    DRIVER_CHECKDRIVER("/driver/listMyCheckedDriver.do"),//获取已选司机列表和被邀请的司机列表
    DRIVER_UPDATESTATUS("/driver/updateDriverStatus.do"),//更改司机状态
    /**
     * DRIVER_MENBER posts to /driver/addMember.do, which is a separate endpoint from DRIVER_ADD's
     * addMyDriver.do.
     */
    DRIVER_MENBER("/driver/addMember.do"),//添加司机
    LINE_FULLLIST("/line/listFullLoad.do"), // 满载线路列表
    LINE_LESSLIST("/line/listLessThanLoad.do"), // 零担线路列表
    LINE_LIST("/line/queryLine.do"), // 线路列表
    VIEW_LINE("/line/viewLine.do"), // 查看线路
    COMPETITION_ADD("/competition/addMyCompetition.do"),// 撮合参竞价
    COMPETITION_UPDATE("/competition/updateMyCompetition.do"),// 撮合修改竞价
    COMPETITION_REMOVE("/competition/removeMyCompetition.do"),// 撮合撤销竞价
    COMPETITION_LIST("/competition/listMyCompetition.do"),// 撮合竞价列表
    /**
     * Signing in and out both go through the /truckTrace module that serves TRUCK_TRACE, and
     * sign-in uses addMyTruckTrace.do.
     */
    SIGN_OUT("/truckTrace/outSignIn.do"),// 车辆签退
    SIGN_IN("/truckTrace/addMyTruckTrace.do"),// 车辆签到
    APP_DOWNLOAD("/member/downloadClientApp.do"),// APP下载
    APP_VERSION("/member/getClientVersion.do"),// APP版本信息
    APP_ROLE("/member/getLoginUserRoleList.do"),// 判断是否有角色
    ORDER_VIEW("/order/viewOrder.do"), // 订单详情
    ORDER_TRACE("/order/listOperationRecord.do"), // 订单调度记录查询
    /**
     * The ORDERAPPOINT_ prefix does not fix the module. AGREE, REFUSE, WILL, ADD, MYINQUERY and
     * WILLDEALWITH go to /inquiry, while QUERY and CANCEL stay under /orderAppoint.
     */
    ORDERAPPOINT_QUERY("/orderAppoint/queryOrderAppoint.do"), // 订单调度
    ORDERAPPOINT_AGREE("/inquiry/acceptInquiryList.do"), // 调度同意
    ORDERAPPOINT_REFUSE("/inquiry/rejectInquiryList.do"), // 调度拒绝
    ORDERAPPOINT_CANCEL("/orderAppoint/cancelOrderAppoint.do"), // 调度撤销
    ORDERAPPOINT_WILL("/inquiry/listAssignOrder.do"), // 订单询价
    ORDERAPPOINT_ADD("/inquiry/addInquiryList.do"), // 调度询价
    ORDERAPPOINT_MYINQUERY("/inquiry/listMyInquiry.do"), // 询价记录
    ORDERAPPOINT_WILLDEALWITH("/inquiry/queryAppointInquiryList.do"), // 待处理询价

    /**
     * The SHORTBARGE_ calls are spread over /ladingBill, /deliveryBill, /shortTrace and /order, so
     * the path, not the name prefix, decides which server module answers.
     */
    SHORTBARGE_LADINGBILLLIST("/ladingBill/listLadingBill.do"), // 装车单列表
    SHORTBARGE_LADINGORDERLIST("/ladingBill/listLadingOrder.do"), // 待装车的订单列表
    SHORTBARGE_DELIVERYBILLLIST("/deliveryBill/listDeliveryBill.do"), // 卸货单列表
    SHORTBARGE_LADINGBILLADD("/ladingBill/addLadingBill.do"), // 提交装车单
    SHORTBARGE_DELIVERYBILLADD("/deliveryBill/addDeliveryBill.do"), // 提交卸货单
    SHORTBARGE_WILLDELIVERYBILLLIST("/deliveryBill/listDeliveryOrder.do"), // 待卸货单列表
    SHORTBARGE_LADINGBILLSTART("/ladingBill/startLadingBill.do"), // 开始装车
    SHORTBARGE_LADINGBILLEND("/ladingBill/endLadingBill.do"), // 结束装车
    SHORTBARGE_SORTTRACE("/shortTrace/addShortTrace.do"), // 提交足迹
    SHORTBARGE_SORTTRACELIST("/shortTrace/queryTrace.do"), // 查看配货足迹
    SHORTBARGE_PICKUPORDE("/order/pickUpOrder.do"), // 开始提货
    SHORTBARGE_PICKUPLADBILL("/ladingBill/pickUpLadingBill.do"), // 结束提货
    SHORTBARGE_DELIVERYBILLSTART("/deliveryBill/startDeliveryBill.do"), // 开始卸货
    SHORTBARGE_DELIVERYBILLEND("/deliveryBill/endDeliveryBill.do"), // 结束卸货
    SHORTBARGE_DELIVERYBILLSIGN("/deliveryBill/signDeliveryBill.do"), // 开始签收

    /**
     * Most waybill calls use /waybill, but WAYBILL_TRACE and WAYBILL_TRACEMAP go to /trace.
     * WATBILL_TRACEONWAY belongs to this /waybill group despite its spelling.
     */
    WAYBILL_LIST("/waybill/listMyWaybill.do"), // 运单列表
    WATBILL_TRACEONWAY("/waybill/viewTraceWaybill.do"), // 查看在途运单
    /**
     * This check is /waybill/checkVerifyCode.do, which is distinct from REGISTER_VERIFYCODE's
     * /member/checkVerifyCode.do even though the file name is the same.
     */
    WAYBILL_CHECKCODE("/waybill/checkVerifyCode.do"), // 校验验证码
    WAYBILL_GETVERIFYCODE("/waybill/getVerifyCode.do"), // 获取验证码
    WAYBILL_SIGN("/waybill/signWaybill.do"), // 运单签收
    WAYBILL_TRACE("/trace/addTrace.do"), // 运单足迹提交
    WAYBILL_UPDATE("/waybill/updateWaybillStatus.do"), // 运单状态修改
    WAYBILL_SCREENINGLIST("/waybill/queryMyWaybill.do"), // 运单筛选
    WAYBILL_VIEW("/waybill/viewMyWaybill.do"), // 查看运单
    WAYBILL_TRACEMAP("/trace/queryTrace.do"), // 查看运单轨迹地图
    COMPLAINT_ADD("/complaint/addComplaint.do"), // 新增客户投诉
    COMPLAINT_LIST("/complaint/queryComplaint.do"), // 客户投诉列表
    COMPLAINT_DELETE("/complaint/deleteComplaint.do"), // 客户投诉删除
    COMPLAINT_EDIT("/complaint/editComplaint.do"), // 客户投诉修改

    FLEEBALANCE_QUERY("/fee/queryMyFeeBalance.do"), // 费用查询

    KPI_ARRIVAL("/kpi/queryArrivalGood.do"),//统计到货率
    KPI_DAMAGEANDLOSS("/kpi/listDamageAndLoss.do"),//险损率
    KPI_DELIVERY("/kpi/listDelivery.do"),//准点送达 
    KPI_LADING("/kpi/listLading.do"),//准点装车
    KPI_RECEIPTBILL("/kpi/listReceiptBill.do"),//回单回传率

    /**
     * Shipper order pricing and tracking use the /order module shared with ORDER_VIEW, while
     * alarms and returns have their own /orderAlarm and /orderReturn modules.
     */
    SHIPPERORDER_PRICE("/order/orderCharge.do"),//货主订单计费
    SHIPPERORDER_QUERY("/order/listOrder.do"),//货主订单跟踪查询 
    SHIPPEREXCEPTIONORDER_QUERY("/orderAlarm/queryOrderAlarm.do"),//货主异常订单
    SHIPPERORDER_RETURN("/orderReturn/queryOrderReturn.do"),//货主回单查询
    
    /**
     * These reports come from /statShipper, so SHIPPER_CUSTOMERCOMPLAINT is separate from the
     * COMPLAINT_ calls on /complaint.
     */
    SHIPPER_SHIPMENTS("/statShipper/listCustomerShipments.do"),//客户发货清单
    SHIPPER_PROFITSTATISTICS("/statShipper/listProfitStatistics.do"),//客户利润统计
    SHIPPER_CUSTOMERCOMPLAINT("/statShipper/listCustomerComplaint.do"),//客户投诉

    IMAGE_DOWNING("/image/viewImage.do"), // 图片下载
    ;

    /**
     * This field is public and not final, and each constant is one shared instance. Assigning it
     * anywhere changes that constant's path for every later request in the process.
     */
    public String uri;

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class
     * initialises.
     */
    private NetRequest(String s) {
        uri = s;
    }
}
