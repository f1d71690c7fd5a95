/*
 * Statistics screen that swaps one of three fragments into shipperkpi_contentview according to
 * which tab view is tapped. onCreate shows the shipments fragment first, matching currentIndex 1.
 * initView makes each tab visible when the role list shared from FoundFragment contains its role
 * code, and routes tab clicks to onClick. onClick swaps fragments only when the tapped tab differs
 * from currentIndex, and gives the selected tab's icon its "_b" drawable and the other two their
 * "_g" drawables.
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
import com.ixrera.shipper.fragment.CustomerComplaintFragment;
import com.ixrera.shipper.fragment.CustomerShipmentsFragment;
import com.ixrera.shipper.fragment.FoundFragment;
import com.ixrera.shipper.fragment.ProfitStatisticsFragment;
import com.ixrera.shipper.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShipperKpiActivity extends BaseActivity {
	/**
	 * 1 selects csFragment, 2 ccFragment and 3 psFragment; it starts at 1 because onCreate
	 * installs csFragment.
	 */
	private int currentIndex = 1;
	private View complaintView, shipmentsView, profitStatisticsView;
	private ImageView img1, img2, img3, img4, img5;
	private MyViewPager viewPage;
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private CustomerShipmentsFragment csFragment = new CustomerShipmentsFragment();
	private CustomerComplaintFragment ccFragment = new CustomerComplaintFragment();
	private ProfitStatisticsFragment psFragment = new ProfitStatisticsFragment();
	/**
	 * Holds the static list from FoundFragment itself, so initView reads whatever role codes that
	 * list holds when this activity is created.
	 */
	private List<Integer> roleList = FoundFragment.statisticsRoleList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_shipper_kpi);
		setTitleText("统计中心");
		// Puts the first fragment in place before the tabs are wired, so the screen opens on
		// shipments without a click.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.shipperkpi_contentview, csFragment).commit();
		initView();
		initData();
	}

	public void initView() {
		img1 = (ImageView) findViewById(R.id.shipperkpi_img1);
		img2 = (ImageView) findViewById(R.id.shipperkpi_img2);
		img3 = (ImageView) findViewById(R.id.shipperkpi_img3);

		profitStatisticsView = findViewById(R.id.shipperkpi_damageandshort_view);
		shipmentsView = findViewById(R.id.shipperkpi_lading_view);
		complaintView = findViewById(R.id.shipperkpi_delivery_view);

		complaintView.setOnClickListener(this);
		shipmentsView.setOnClickListener(this);
		profitStatisticsView.setOnClickListener(this);

		// Visibility is only ever set to VISIBLE, so a tab whose code is absent keeps the layout's
		// setting; for example roles [1, 3] reveal the complaint and profit tabs.
		for (int i = 0; i < roleList.size(); i++) {
			if (roleList.get(i) == 3) {
				profitStatisticsView.setVisibility(View.VISIBLE);
			}
			if (roleList.get(i) == 2) {
				shipmentsView.setVisibility(View.VISIBLE);
			}
			if (roleList.get(i) == 1) {
				complaintView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void initData() {
		// Insertion order fixes the positions returned by getItem: 0 shipments, 1 complaints, 2
		// profit statistics.
		fragments.add(csFragment);
		fragments.add(ccFragment);
		fragments.add(psFragment);
	}

	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.shipperkpi_lading_view:
			// Tapping the tab already selected does nothing, so its fragment is not replaced
			// again.
			if (currentIndex != 1) {
				currentIndex = 1;
				replaceFragment(csFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_b);
				img2.setBackgroundResource(R.drawable.kpi_shpc_g);
				img3.setBackgroundResource(R.drawable.kpi_hshc_g);

			}
			break;
		// The delivery view selects the complaint fragment, index 2.
		case R.id.shipperkpi_delivery_view:
			if (currentIndex != 2) {
				currentIndex = 2;
				replaceFragment(ccFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_g);
				img2.setBackgroundResource(R.drawable.kpi_shpc_b);
				img3.setBackgroundResource(R.drawable.kpi_hshc_g);

			}
			break;
		// The damage-and-short view selects the profit statistics fragment, index 3.
		case R.id.shipperkpi_damageandshort_view:
			if (currentIndex != 3) {
				currentIndex = 3;
				replaceFragment(psFragment);
				img1.setBackgroundResource(R.drawable.kpi_thpc_g);
				img2.setBackgroundResource(R.drawable.kpi_shpc_g);
				img3.setBackgroundResource(R.drawable.kpi_hshc_b);

			}
			break;
		}
	}

	/**
	 * replace takes out whatever fragment is in shipperkpi_contentview and puts fragment in its
	 * place.
	 */
	public void replaceFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.shipperkpi_contentview, fragment);
		// The transaction is not added to the back stack, so the Back key leaves the activity
		// rather than restoring the previous tab's fragment.
		transaction.commit();
	}

	/* ViewPager的adapter */
	public class myPageAdapter extends FragmentPagerAdapter {

		public myPageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			// position indexes the fragments list built in initData.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return 5;
		}
	}
}
