/*
 * Shows a paged list of deduction orders that can be filtered by status tab, time range and order
 * number, and opens an order's detail when it is tapped. The list and its counts come from a
 * TaskInfo passed in the intent. Each query goes through CommandUtils.buildTaskInfoCommand and
 * requestTask, and the onSuccess and onFailure callbacks handle the result. Pull-to-refresh steps
 * back one page and scrolling to the end loads the next page. The isLoad flag records which of the
 * two gestures is running so the matching indicator can be stopped.
 */
package com.gardania.sellerwho.activity.deduction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Search;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.adapter.DeductOrderListAdapter;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.v3.batch.PageCommandV3;
import com.gardania.sellerwho.layout.RefreshLayout;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.model.task.deduct.DeductOrderListDetail;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.LogUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.OnMultiClickListener;
import com.belteria.module.commons.utils.VoiceUtils;

/**
 * Tab clicks arrive in onClick through clickListener. Network results come back through the
 * inherited onSuccess and onFailure callbacks, keyed by the request type code.
 */
public class DeductionOrderList extends SmqActivity implements View.OnClickListener {

	private final static String ALL="";
	private final static String INIT = "INIT";
	private final static String CANCELED = "CANCELED";
	private final static String COMPLETED = "COMPLETED";
	
	private final OnMultiClickListener clickListener = new OnMultiClickListener(DeductionOrderList.this,1000);
	/**
	 * 尾部显示是否加载更多
	 */
	View mListViewFooter;
	/**
	 * True while a load-more request is running and false while a pull-down refresh is running;
	 * both callbacks and stopLoadingIndicator read it to decide which indicator to stop.
	 */
	private boolean isLoad;
	private LinearLayout add_deduct_order;
	private TaskInfo taskInfo;

	private Spinner timeSpinner;
	private EditText et_order_no;
	private Button bt_search;
	private ImageView header_search;
	private TextView bt_search_all;
	private TextView deduct_waiting_for;
	private TextView deduct_completment;
	private TextView deduct_cancel;
	
	private ListView orderListView;
	private Command command;
	private DeductOrderListAdapter orderListAdapter;
	/**
	 * Scope value sent with an "all" query, set by the spinner listener from the selected
	 * position.
	 */
	private String selectTimeType;
	/**
	 * Static, so the last chosen status filter is shared by every instance of this screen and
	 * survives leaving it; an empty value means all statuses.
	 */
	private static String inspectionStatu;
	private  RefreshLayout myRefreshListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deduction_order_list);
		// initView reads taskInfo.getPage() with no null check, so the launching intent must carry
		// a TaskInfo under "result".
		taskInfo = (TaskInfo) getIntent().getSerializableExtra(
				"result");
		initView();
		initData();
	}

	@Override
	protected void initView() {
		setTaskTitle(R.string.deduct_order_list_title);
		timeSpinner = (Spinner) findViewById(R.id.spinner);
		initSpinner();
		et_order_no = (EditText) findViewById(R.id.et_order_no);
		orderListView = (ListView) findViewById(R.id.order_list);
		mListViewFooter = LayoutInflater.from(this).inflate(
				R.layout.list_footer, orderListView, false);
		// The footer is added before setAdapter and then hidden; it takes one list position after
		// the content rows, which the item-click guard skips.
		orderListView.addFooterView(mListViewFooter);
		mListViewFooter.setVisibility(View.GONE);
		orderListAdapter = new DeductOrderListAdapter(this, taskInfo.getPage().getContent());
		orderListView.setAdapter(orderListAdapter);
		myRefreshListView = (RefreshLayout) findViewById(R.id.swipe_layout);
		add_deduct_order = (LinearLayout) findViewById(R.id.add_deduct_order);

		myRefreshListView.setColorSchemeResources(R.color.red,
				R.color.yellow,R.color.green,R.color.gray,R.color.white
				);

		/**
		 * 查询按钮
		 */
		bt_search = (Button) findViewById(R.id.bt_search);
		/**
		 * 全部
		 */
		bt_search_all = (TextView) findViewById(R.id.bt_search_all);
		/**
		 * 待处理
		 */
		deduct_waiting_for = (TextView) findViewById(R.id.bt_search_ready);
		/**
		 * 已完成
		 */
		deduct_completment = (TextView) findViewById(R.id.bt_search_ing);
		/**
		 * 已取消
		 */
		deduct_cancel = (TextView) findViewById(R.id.bt_search_complement);
		
		bt_search.setOnClickListener(clickListener);
		bt_search_all.setOnClickListener(clickListener);
		deduct_waiting_for.setOnClickListener(clickListener);
		deduct_completment.setOnClickListener(clickListener);
		deduct_cancel.setOnClickListener(clickListener);
		// Restores the highlighted tab from the static status left by an earlier visit, or
		// highlights "all" when none is stored.
		setBtnBackGround();
		header_search = (ImageView) findViewById(R.id.header_search);
	}

	private void setBtnBackGround() {
		// Any non-empty status selects the matching tab; an empty one is reset to ALL.
		if(!TextUtils.isEmpty(inspectionStatu)){
			if(ALL.equals(inspectionStatu)){
				changeBtnBackgroud(R.id.bt_search_all);
			}else if(INIT.equals(inspectionStatu)){
				changeBtnBackgroud(R.id.bt_search_ready);
			}else if(COMPLETED.equals(inspectionStatu)){
				changeBtnBackgroud(R.id.bt_search_ing);
			}else if(CANCELED.equals(inspectionStatu)){
				changeBtnBackgroud(R.id.bt_search_complement);
			}
			
		}else{
			inspectionStatu  = ALL;
			changeBtnBackgroud(R.id.bt_search_all);
		}
		
	}

	/**
	 * 初始化日期Spinner
	 */
	private void initSpinner() {
		ArrayAdapter<?> SpinnerAadapter = ArrayAdapter.createFromResource(this, R.array.spingarr, R.layout.custom_spiner_text_item);
		SpinnerAadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
		timeSpinner.setAdapter(SpinnerAadapter);
		SpinnerAadapter.notifyDataSetChanged();
		// Position 1 is selected at startup, which the spinner listener maps to scope "3".
		timeSpinner.setSelection(1, true);
	}

	@Override
	public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
		super.onSuccess(postType, baseResponseModel);
		try {
			// Only the list query code used by getOrderList and queryOrderList is handled here;
			// the detail request sent with Constant.TYPE_SCANOPERATE gets only the superclass handling.
			if (postType == Constant.TYPE_GET_DEDUCT_ORDERLIST) {
				// The order-number box is cleared after every successful list query, so the next
				// "all" query does not repeat that filter unless it is typed again.
				et_order_no.setText("");
				VoiceUtils.showVoiceCorrect(DeductionOrderList.this);
				TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
				// Later item clicks and page calculations read this replaced taskInfo.
				taskInfo = taskInfoMsg.getData();
				orderListAdapter.notifyDataSetChanged();
				// 创建完后应该更新listView的数据源
				if (isLoad) {
					// 加载更多完成
					myRefreshListView.setLoading(false);
					// 隐藏显示更多View
					if (mListViewFooter.getVisibility() == View.VISIBLE) {
						mListViewFooter.setVisibility(View.GONE);
					}
				} else {
					// 下拉刷新完成
					myRefreshListView.setRefreshing(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onFailure(int postType, BaseResponseModel baseResponseModel) {
		dismissWait();
		VoiceUtils.showVoiceError(DeductionOrderList.this);
		// Stops whichever indicator the failed request started, then shows the server code and
		// message joined by a space, or a fixed error code when no response model arrived.
		if (isLoad) {
			// 加载更多完成
			myRefreshListView.setLoading(false);
			// 隐藏显示更多View
			if (mListViewFooter.getVisibility() == View.VISIBLE) {
				mListViewFooter.setVisibility(View.GONE);
			}
		} else {
			// 下拉刷新完成
			myRefreshListView.setRefreshing(false);
		}
		requestFocus();
		if (baseResponseModel != null) {
			String msg = "";
			if (!TextUtils.isEmpty(baseResponseModel.getCode())) {
				msg = msg + baseResponseModel.getCode() + " ";
			}
			if (!TextUtils.isEmpty(baseResponseModel.getMsg())) {
				msg = msg + baseResponseModel.getMsg();
			}
			setHintMsg(msg);
		} else {
			setErrorHintMsg("02024200004");
		}
	}

	@Override
	protected void initData() {
		setTaskTitle(R.string.deduct_order_list_title);
		showBack();
		header_search.setVisibility(View.VISIBLE);
		
		// Fills the three status tabs with their order counts by formatting each string resource
		// and rendering it as HTML; the counts stay as they were at launch.
		if(taskInfo !=null){
			String ready = getResources().getString(R.string.deduct_waiting_for);
			ready = String.format(ready, CommonUtils.getIntegerValue(taskInfo.getOrderCount().getInitCount()));
			deduct_waiting_for.setText(Html.fromHtml(ready));
			
			String ongoing = getResources().getString(R.string.deduct_completment);
			ongoing = String.format(ongoing, CommonUtils.getIntegerValue(taskInfo.getOrderCount().getCompletedCount()));
			deduct_completment.setText(Html.fromHtml(ongoing));
			
			
			String complement = getResources().getString(R.string.deduct_cancel);
			String complement1 = String.format(complement, CommonUtils.getIntegerValue(taskInfo.getOrderCount().getCanceledCount()));
			deduct_cancel.setText(Html.fromHtml(complement1));
		}
		
		/**
		 * 添加抵扣
		 */
		add_deduct_order.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(DeductionOrderList.this,DeductionBeginTask.class));
			}
		});
		
		orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions at or past the content size belong to the footer row and are ignored.
				if (position >= taskInfo.getPage().getContent().size()) {
					return;
				}
				taskInfo.setOperationStep("deduction.orderDetail");
				InspectionCommand inspectionCommand=new InspectionCommand();
				
				// The deduction number and order number are copied only when non-empty, so blank
				// fields are left unset on the detail command.
				if(!TextUtils.isEmpty(((DeductOrderListDetail) taskInfo.getPage().getContent().get(position)).getDeductionNo())){
					inspectionCommand.setDeductionNo(((DeductOrderListDetail) taskInfo.getPage().getContent().get(position)).getDeductionNo());
				}
				if(!TextUtils.isEmpty(((DeductOrderListDetail) taskInfo.getPage().getContent().get(position)).getWinitOrderNo())){
					inspectionCommand.setWinitOrderNo(((DeductOrderListDetail) taskInfo.getPage().getContent().get(position)).getWinitOrderNo());
				}
				
				Command command= CommandUtils.buildTaskInfoCommand(taskInfo, DeductionOrderList.this, inspectionCommand);
				requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
			}
		});
		
		/**
		 * 选择的查询时间
		 */
		timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				getResources().getStringArray(R.array.spingarr);
				if (position==0) {
					selectTimeType = "1";
				} else if (position==1) {
					selectTimeType = "3";
				} else if (position==2) {
					selectTimeType = "6";
				} else if (position==3) {
					selectTimeType = "12";
				}else if (position==4) {
					selectTimeType = "0";
				}else {
					selectTimeType = "1";
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				selectTimeType = "1";
			}
		});
		
		
		// 下拉刷新
		myRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isLoad = false;
				// A Command with the unique id is created only once and kept in the field; the
				// requests below build their own commands.
				if (command == null) {
					command = new Command();
					command.setUniqueId(DataService.getUniqueOrCache());
				}
				isLoad = false;
				if (taskInfo == null) {
					stopLoadingIndicator();
					return;
				}
				// Pulling down from page 3 requests page 2; from page 1 or lower it reruns the
				// filtered query with the stored status.
				int pageNo = taskInfo.getPage().getNumber();
				if (pageNo > 1) {
					getOrderList(pageNo - 1);
				} else {
					queryOrderList(inspectionStatu);
				}
			}
		});
		
		myRefreshListView.setOnLoadListener(new RefreshLayout.OnLoadListener() {
					@Override
					public void onLoad() {
						isLoad = true;
						if (mListViewFooter.getVisibility() == View.GONE) {
							mListViewFooter.setVisibility(View.VISIBLE);
						}
						if (taskInfo == null) {
							stopLoadingIndicator();
							return;
						}
						// Loading from page 2 of 5 requests page 3.
						int pageNo = taskInfo.getPage().getNumber();
						int totalPages = taskInfo.getPage().getTotalPages();
						// At the last page no request is sent; stopLoadingIndicator only stops the load
						// indicator and hides the footer.
						if (pageNo < totalPages) {
							getOrderList(pageNo + 1);
						} else {
							stopLoadingIndicator();
						}
					}
				});
	}
	
	/**
	 * 搜索
	 * @param view
	 */
	public void doSearch(View view){
		Intent intent = new Intent(DeductionOrderList.this,Search.class);
		intent.putExtra("type", "DeductionOrderList");
		startActivity(intent);
	}

	/**
	 * Used when no request is sent, so the indicator started by the gesture does not keep
	 * spinning.
	 */
	private void stopLoadingIndicator() {
		if (isLoad) {
			// 加载更多
			myRefreshListView.setLoading(false);
			if (mListViewFooter.getVisibility() == View.VISIBLE) {
				mListViewFooter.setVisibility(View.GONE);
			}
		} else {
			//刷新
			myRefreshListView.setRefreshing(false);
		}
	}

	/**
	 * Page requests carry only the page number and the stored status; the time scope and order
	 * number are not sent.
	 */
	private void getOrderList(int pageNo) {
		InspectionCommand inspectionCommand = new InspectionCommand();
		PageCommandV3 pageCommand = new PageCommandV3();
		pageCommand.setPageNo(pageNo);
		inspectionCommand.setPageVo(pageCommand);
		if(!TextUtils.isEmpty(inspectionStatu)){
			inspectionCommand.setDeductionStatus(inspectionStatu);
		} 
		Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this,inspectionCommand);
		requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST, command, TaskInfoMsg.class);
	}
	
	
	private void changeBtnBackgroud(int id){
		// Clears the background and text colour of all four tabs, then highlights only the one
		// with the given id.
		for (int tabId : new int[]{R.id.bt_search_all, R.id.bt_search_ready, R.id.bt_search_ing, R.id.bt_search_complement}) {
			TextView tab = (TextView) findViewById(tabId);
			tab.setBackground(null);
			tab.setTextColor(getResources().getColor(R.color.text_main));
		}
		TextView bt = (TextView) findViewById(id);
		bt.setBackgroundResource(R.drawable.button_shape);
		bt.setTextColor(Color.WHITE);
	}

	private void queryOrderList(String inspectionStatus) {
		InspectionCommand inspectionCommand = new InspectionCommand();
		// Stores the status first, so later paging and refreshes reuse this filter.
		inspectionStatu = inspectionStatus;
		// Only an "all" query sends the time scope and the trimmed order number; a status query
		// sends just the status.
		if(TextUtils.isEmpty(inspectionStatus) || ALL.equals(inspectionStatus)){   
			if(!TextUtils.isEmpty(selectTimeType) ){
				inspectionCommand.setScop(selectTimeType);
			}
			
			LogUtil.i("inspectionStatus==========", inspectionStatus);
			if(!TextUtils.isEmpty(inspectionStatu) ){
				inspectionCommand.setDeductionStatus(inspectionStatu);
			}
			//追加订单号
			if(!TextUtils.isEmpty(et_order_no.getText())){
				inspectionCommand.setWinitOrderNo(et_order_no.getText().toString().trim());
			}
			
		} else {
			LogUtil.i("inspectionStatus===", inspectionStatus);
			inspectionCommand.setDeductionStatus(inspectionStatus);
		}
		Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this,inspectionCommand);
		requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST, command, TaskInfoMsg.class);
	}

	@Override
	public void onBack(View v) {
		// After the inherited back handling, goes to the home page and finishes, instead of
		// returning to the previous screen.
		super.onBack(v);
		startActivity(new Intent(this, HomePage.class));
		this.finish();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The search button reruns the "all" query without changing the highlighted tab.
		if (id == R.id.bt_search) {
			queryOrderList("");
		} else if(id==R.id.bt_search_all){
			changeBtnBackgroud(R.id.bt_search_all);
			queryOrderList("");
		}else if(id==R.id.bt_search_ready){
			changeBtnBackgroud(R.id.bt_search_ready);
			queryOrderList(INIT);
		}else if(id==R.id.bt_search_ing){
			changeBtnBackgroud(R.id.bt_search_ing);
			queryOrderList(COMPLETED);
		}else if(id==R.id.bt_search_complement){
			changeBtnBackgroud(R.id.bt_search_complement);
			queryOrderList(CANCELED);
		}
	}
}
