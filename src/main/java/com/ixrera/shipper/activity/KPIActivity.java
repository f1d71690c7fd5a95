/*
 * Hosts five KPI fragments in one container and switches among them from five tab views.
 * currentIndex records the tab shown, numbered 1 to 5. A click on the tab already shown does
 * nothing; otherwise the container's fragment is replaced and the five tab icons are reset so the
 * chosen one uses its _b drawable and the others their _g drawables. lFragment is placed at start,
 * which is why currentIndex begins at 1. The fragments list and the pager adapter hold the same
 * five fragments in tab order.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.fragment.KpiArrivalFragment;
import com.ixrera.shipper.fragment.KpiDamageAndShortFragment;
import com.ixrera.shipper.fragment.KpiDeliveryFragment;
import com.ixrera.shipper.fragment.KpiLadingFragment;
import com.ixrera.shipper.fragment.KpiReceipitBillFragment;
import com.ixrera.shipper.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class KPIActivity extends BaseActivity {
	private MyViewPager viewPage;
	/**
	 * Tabs map as 1 lFragment, 2 dFragment, 3 daFragment, 4 aFragment, 5 rFragment. The initial 1
	 * must match the fragment placed in onCreate.
	 */
	private int currentIndex = 1;
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private ImageView img1,img2,img3,img4,img5;
	/**
	 * Each fragment is created once with the activity and reused, so switching back to a tab shows
	 * the same instance.
	 */
	private KpiArrivalFragment aFragment = new KpiArrivalFragment();
	private KpiLadingFragment lFragment = new KpiLadingFragment();
	private KpiDamageAndShortFragment daFragment = new KpiDamageAndShortFragment();
	private KpiReceipitBillFragment rFragment = new KpiReceipitBillFragment();
	private KpiDeliveryFragment dFragment = new KpiDeliveryFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_kpi);
		setTitleText("KPI");
		
		// The first fragment is committed directly instead of through replaceFragment. Both target
		// kpi_contentview.
		getSupportFragmentManager().beginTransaction().replace(R.id.kpi_contentview, lFragment).commit();
		initView();
		initData();
	}

	public void initView() {
		img1 = (ImageView) findViewById(R.id.kpi_img1);
		img2 = (ImageView) findViewById(R.id.kpi_img2);
		img3 = (ImageView) findViewById(R.id.kpi_img3);
		img4 = (ImageView) findViewById(R.id.kpi_img4);
		img5 = (ImageView) findViewById(R.id.kpi_img5);
		findViewById(R.id.kpi_arriver_view).setOnClickListener(this);
		findViewById(R.id.kpi_damageandshort_view).setOnClickListener(this);
		findViewById(R.id.kpi_delivery_view).setOnClickListener(this);
		findViewById(R.id.kpi_lading_view).setOnClickListener(this);
		findViewById(R.id.kpi_receiptbill_view).setOnClickListener(this);
	}

	public void initData() {
		
		// The order here is tab order, so a fragment's list position is its currentIndex minus 1;
		// for example, dFragment sits at position 1 for tab 2.
		fragments.add(lFragment);
		fragments.add(dFragment);
		fragments.add(daFragment);
		fragments.add(aFragment);
		fragments.add(rFragment);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.kpi_lading_view:
			// The guard skips a replace transaction when the tab is already showing.
			if (currentIndex != 1) {
				currentIndex = 1;
				replaceFragment(lFragment);
				// The selected tab's image gets its _b background, and each other image gets its
				// _g background.
				img1.setBackgroundResource(R.drawable.kpi_thpc_b);
				img2.setBackgroundResource(R.drawable.kpi_shpc_g);
				img3.setBackgroundResource(R.drawable.kpi_hshc_g);
				img4.setBackgroundResource(R.drawable.kpi_dhsx_g);
				img5.setBackgroundResource(R.drawable.kpi_hshc_g);
			}
			break;
		case R.id.kpi_delivery_view:
			if (currentIndex != 2) {
				currentIndex = 2;
				replaceFragment(dFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_g);
				img2.setBackgroundResource(R.drawable.kpi_shpc_b);
				img3.setBackgroundResource(R.drawable.kpi_hshc_g);
				img4.setBackgroundResource(R.drawable.kpi_dhsx_g);
				img5.setBackgroundResource(R.drawable.kpi_hshc_g);

			}
			break;
		case R.id.kpi_damageandshort_view:
			if (currentIndex != 3) {
				currentIndex = 3;
				replaceFragment(daFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_g);
				img2.setBackgroundResource(R.drawable.kpi_shpc_g);
				img3.setBackgroundResource(R.drawable.kpi_hshc_b);
				img4.setBackgroundResource(R.drawable.kpi_dhsx_g);
				img5.setBackgroundResource(R.drawable.kpi_hshc_g);

			}
			break;
		case R.id.kpi_arriver_view:
			if (currentIndex != 4) {
				currentIndex = 4;
				replaceFragment(aFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_g);
				img2.setBackgroundResource(R.drawable.kpi_shpc_g);
				img3.setBackgroundResource(R.drawable.kpi_hshc_g);
				img4.setBackgroundResource(R.drawable.kpi_dhsx_b);
				img5.setBackgroundResource(R.drawable.kpi_hshc_g);

			}
			break;
		case R.id.kpi_receiptbill_view:
			if (currentIndex != 5) {
				currentIndex = 5;
				replaceFragment(rFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_g);
				img2.setBackgroundResource(R.drawable.kpi_shpc_g);
				img3.setBackgroundResource(R.drawable.kpi_hshc_g);
				img4.setBackgroundResource(R.drawable.kpi_dhsx_g);
				img5.setBackgroundResource(R.drawable.kpi_hshc_b);
			}
			break;
		}
	}

	@Override
	public void replaceFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.kpi_contentview, fragment);
		transaction.commit();
	}

	/**
	 * Serves fragments by position to a FragmentPagerAdapter, so positions 0 to 4 follow the order
	 * built in initData.
	 */
	public class myPageAdapter extends FragmentPagerAdapter {

		public myPageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// Fixed at 5, matching the five fragments added in initData. getItem is therefore
			// asked only for positions 0 to 4, all of which exist once initData has run.
			return 5;
		}

	}

}
