/*
 * Fetches one order by its id and shows its details. onCreate reads the id from the launching
 * intent, shows a loading dialog and an empty view, and sends the request. When the ORDER_VIEW
 * response arrives, onHttpSuccess binds the views, stores the OrderDetails in the order field and
 * fills each view from it. Clicks on trace, complaints, cargo list and price list open other
 * screens, passing the order number or the whole order object. On error the empty view comes back
 * and the right-hand title text is cleared.
 */
package com.ixrera.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.OrderDetails;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.Util;

public class ShipperOrderDetialsActivity extends BaseActivity {

	/**
	 * truckView is the truck info block, made visible only when the order type is "1".
	 */
	private View finshview, truckView;
	private TextView ordertype, trucktype, truckwidth, trucklength, truckheight, totalprice, orderno, ordercreatetime, orderstate;
	private TextView consignorname, consignormobile, consignorphone, consignoradress, consignoronlineadress;
	private TextView consigneename, consigneemobile, consigneephone, consigneeadress;
	private TextView orderstatus,  cargocount, cargovolume, cargoname;
	private TextView cargoinsurance, cargoweight, payType,receiptfor,signservice,stationservice;
	private TextView remark;
	/**
	 * Set only in the ORDER_VIEW branch, in the same call that attaches the click listeners, so
	 * the click handlers read it only after a successful response.
	 */
	private OrderDetails order;
	/**
	 * Holds the order status parsed as an integer in onHttpSuccess.
	 */
	int status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_shipper_orderdetials);

		// The id goes to the request as given; if the extra is absent it is null.
		String id = getIntent().getStringExtra("id");

		// The dialog and the empty view stay up until a response arrives; onHttpSuccess hides the
		// empty view and onHttpError shows it again.
		showLoadingDialog(null);
		showImptyView("");
		getNetClient().reqOrderDetails(getUid(), id);

	}

	/**
	 * Looks up every detail view and attaches the listeners; it must run before any setText in
	 * onHttpSuccess, because the fields are null until then.
	 */
	private void ininView() {
		findViewById(R.id.shipper_orderdetails_pricelistsinglistenerview).setOnClickListener(this);
		truckView 			= findViewById(R.id.shipper_orderdetails_truckinfo);
		ordertype 			= (TextView) findViewById(R.id.shipper_orderdetails_ordertype);
		trucktype 			= (TextView) findViewById(R.id.shipper_orderdetails_trucktype);
		truckwidth 			= (TextView) findViewById(R.id.shipper_orderdetails_truckwidth);
		trucklength			= (TextView) findViewById(R.id.shipper_orderdetails_trucklength);
		truckheight 		= (TextView) findViewById(R.id.shipper_orderdetails_truckheigth);
		totalprice 			= (TextView) findViewById(R.id.shipper_orderdetails_totalprice);
		orderstatus 		= (TextView) findViewById(R.id.shipper_orderdetails_orderstate);
		orderno 			= (TextView) findViewById(R.id.shipper_orderdetails_orderno);
		ordercreatetime 	= (TextView) findViewById(R.id.shipper_orderdetails_createtime);
		orderstate 			= (TextView) findViewById(R.id.shipper_orderdetails_orderstate);
		consignorname 		= (TextView) findViewById(R.id.shipper_orderdetails_consignor);
		consignormobile 	= (TextView) findViewById(R.id.shipper_orderdetails_consignormobile);
		consignorphone 		= (TextView) findViewById(R.id.shipper_orderdetails_consignorphone);
		consignoradress 	= (TextView) findViewById(R.id.shipper_orderdetails_startadress);
		consignoronlineadress 	= (TextView) findViewById(R.id.shipper_orderdetails_onlineadress);
		consigneename 		= (TextView) findViewById(R.id.shipper_orderdetails_consignee);
		consigneemobile 	= (TextView) findViewById(R.id.shipper_orderdetails_consigneemobie);
		consigneephone 		= (TextView) findViewById(R.id.shipper_orderdetails_consigneephone);
		consigneeadress 	= (TextView) findViewById(R.id.shipper_orderdetails_arriveadress);
		cargoinsurance 		= (TextView) findViewById(R.id.shipper_orderdetails_offerstate);
		cargoweight 		= (TextView) findViewById(R.id.shipper_orderdetails_goodsweight);
		cargocount 			= (TextView) findViewById(R.id.shipper_orderdetails_goodscount);
		cargovolume 		= (TextView) findViewById(R.id.shipper_orderdetails_goodsvolume);
		payType 			= (TextView) findViewById(R.id.shipper_orderdetails_paymethod);
		receiptfor 			= (TextView) findViewById(R.id.shipper_orderdetails_receiptfor);
		signservice 		= (TextView) findViewById(R.id.shipper_orderdetails_goodsservice);
		stationservice 		= (TextView) findViewById(R.id.shipper_orderdetails_stationservice);
		remark 				= (TextView) findViewById(R.id.shipper_orderdetails_note);
		
		findViewById(R.id.shipper_orderdetails_goodslistsinglistenerview).setOnClickListener(this);
		findViewById(R.id.shipper_orderdetails_trace).setOnClickListener(this);
		findViewById(R.id.shipper_orderdetails_complaints).setOnClickListener(this);
		
	}


	/**
	 * super.onClick runs first so the base class can handle its own views, then the view id picks
	 * which screen to open.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.shipper_orderdetails_trace: {
			// The tracking screen gets both the order number and the waybill number.
			startActivity(new Intent(this, MainTrackingOrderActivity.class).putExtra("orderNo", order.getOrderNo()).putExtra("waybillNo", order.getWayBillNo()));
			break;
		}
		case R.id.shipper_orderdetails_complaints: {
			Intent complaintIntent = new Intent(myApp, ComplaintsOrderAdd.class);
			complaintIntent.putExtra("orderNo", order.getOrderNo());
			complaintIntent.putExtra("mode", "normal");
			startActivity(complaintIntent);
			break;
		}
		case R.id.shipper_orderdetails_goodslistsinglistenerview: {
			Intent goodslistintent = new Intent(myApp, ShipperCargoListActivity.class);
			// The whole OrderDetails object goes as an extra, so it must be Serializable or
			// Parcelable for this putExtra call to compile.
			goodslistintent.putExtra("entity", order);
			startActivity(goodslistintent);
			break;
		}
		case R.id.shipper_orderdetails_pricelistsinglistenerview: {
			Intent pricelistIntent = new Intent(myApp, ShipperPriceListActivity.class);
			// Unlike the other targets, the price list also receives the user id from getUid.
			pricelistIntent.putExtra("uid", getUid());
			pricelistIntent.putExtra("orderNo", order.getOrderNo());
			startActivity(pricelistIntent);
			break;
		}
		default:
			break;
		}
	}
	
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		// Runs for any successful request, not only ORDER_VIEW.
		hideImptyView();
		switch (request) {
		case ORDER_VIEW: {
			ininView();
			order = (OrderDetails) obj;
			// Throws a NullPointerException if the order type is null; only type "1" gets the
			// full-truckload label and the truck dimension rows, and any other value is labeled
			// less-than-truckload.
			if (order.getOrderType().equals("1")) {
				ordertype.setText("整车");
				truckView.setVisibility(View.VISIBLE);
				trucklength.setText(Html.fromHtml("<font color='#448aca'>卡车长度(米)：\t</font>" + order.getCarLength()));
				truckwidth.setText(Html.fromHtml("<font color='#448aca'>卡车宽度(米)：\t</font>" + order.getCarWidth()));
				truckheight.setText(Html.fromHtml("<font color='#448aca'>卡车高度(米)：\t</font>" + order.getCarheight()));
				trucktype.setText(Html.fromHtml("<font color='#448aca'>卡车类型：</font>\t" + order.getCarTypeDesc()));
			} else ordertype.setText("零担");	
			
			// Each labeled row puts a colored label before the raw value, so a null value shows as
			// the text "null".
			orderno.setText(Html.fromHtml("<font color='#448aca'>订单号：\t\t</font>" + order.getOrderNo()));
			ordercreatetime.setText(Html.fromHtml("<font color='#448aca'>创建时间\t\t</font>" + Util.printDate(order.getCreateTime())));
			consignorname.setText(Html.fromHtml("<font color='#448aca'>发货人：\t\t</font>" + order.getConsignorName()));
			consignormobile.setText(Html.fromHtml("<font color='#448aca'>手机：\t\t</font>" + order.getConsignorMobile()));
			// The phone numbers are shown without a label, so a null prints as "null".
			consignorphone.setText(order.getConsignorTelephone());
			// A null city prints as "null". The city and address are joined with no separator, so
			// "A" and "B" give "AB".
			consignoradress.setText(order.getShipCityDesc() + order.getShipAddress());
			consigneename.setText(Html.fromHtml("<font color='#448aca'>收货人：\t\t</font>" + order.getConsigneeName()));
			consigneemobile.setText(Html.fromHtml("<font color='#448aca'>手机：\t\t</font>" + order.getConsigneeMobile()));
			consigneephone.setText(order.getConsigneeTelephone());
			// Joined like the consignor address, city first with no separator.
			consigneeadress.setText(order.getDeliveryCityDesc() + order.getDeliveryAddress());
			consignoronlineadress.setText(order.getNetpointName());
			cargoinsurance.setText(Html.fromHtml("<font color='#448aca'>申明价值：\t\t</font>" + order.getCargoValue()));
			cargoweight.setText(Html.fromHtml("<font color='#448aca'>货物重量(千克)：\t\t</font>" + order.getCargoGrossWeight()));
			cargocount.setText(Html.fromHtml("<font color='#448aca'>货物件数(件)：\t\t</font>" + order.getCargocount()));
			// The volume is turned into a string and then parsed back into a float before
			// formatting, e.g. 2.5 becomes "2.5" and then 2.5f. A null or non-numeric value throws
			// NumberFormatException here, which stops the rest of the fields from being filled.
			cargovolume.setText(Html.fromHtml("<font color='#448aca'>货物体积(立方米)：\t\t</font>" + Util.printnumber(Float.parseFloat(order.getCargoVolume() + ""))));
			remark.setText(order.getRemark());
		
			// A status that is not an integer throws NumberFormatException, so the status,
			// payment, receipt and delivery rows stay unfilled.
			status = Integer.parseInt(order.getStatus());
			orderstatus.setText(order.getStatusDesc());
			payType.setText(Html.fromHtml("<font color='#448aca'>支付方式：\t\t</font>" + order.getPayTypeDesc()));
			receiptfor.setText(Html.fromHtml("<font color='#448aca'>回单要求：\t\t</font>" + order.getSignSheetTypeDesc()));
			stationservice.setText(Html.fromHtml("<font color='#448aca'>收货方式：\t\t</font>" + order.getDeliveryTypeDesc()));
			signservice.setText(Html.fromHtml("<font color='#448aca'>送货方式：\t\t</font>" + order.getPickupTypeDesc()));
			remark.setText(order.getRemark());

			break;
		}
		
		default:
			break;
		}
	}

	/**
	 * If this is the first response, ininView has not run yet, so the detail views are still
	 * unbound and only the empty view and title text change.
	 */
	@Override
	protected void onHttpError(int result, NetRequest request, Object obj) {
		super.onHttpError(result, request, obj);
		showImptyView(null);
		setRightText("");
	}


}
