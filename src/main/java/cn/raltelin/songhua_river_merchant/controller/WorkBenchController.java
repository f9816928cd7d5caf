/*
 * Serves workbench requests: account overview, repayment bank card, to-do list, saving a reminder,
 * product info on load and two loan-schedule calculations. Both schedule calls post to the same
 * calculation endpoint. One sends amount, term and loan code with String as the result; the other
 * sends only amount and term and passes a TextView on to the helper. The overview, bank-card,
 * to-do and product-info calls read no caller arguments.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.MatterEntity;
import cn.raltelin.songhua_river_merchant.entity.ProductInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.ReceiptInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.SaveMatterEntity;
import cn.raltelin.songhua_river_merchant.entity.StatusEntity;
import cn.raltelin.songhua_river_merchant.entity.WorkAccountMoneyEntity;
import cn.raltelin.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Fuction 工作台
 */

public class WorkBenchController extends BaseController {

	public WorkBenchController(Context context) {
		super(context);
	}
	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.ACCOUNT_MONEY_ACTION://账户业务概况
			getAccountMoney(req);			
			break;
		case Constant.RECEIPT_INFO_ACTION://查询回款账号信息
			getReceiptInfo(req);
			break;
		case Constant.MATTER_ACTION://待办事项列表查询
			getWorkToDo(req);
			break;
		case Constant.RATE_CALCULATOR_ACTION://计算请求还款计划
			reimbursenmentPlan(req,objects);
			break;
		case Constant.SAVE_MATTER_ACTION://保存提醒
			saveRemider(req,objects);
			break;
		case Constant.GET_RPRODUCT_INFO_CODE://请求商户载入时候的信息
			requestSHHtml(req, objects);
			break;
		case Constant.RATE_CALCULATOR_TV_ACTION:
			calLoanSchedule(req, objects);
			break;
		default:
			break;
		}
		
	}
	//获取提醒信息列表
	private  void  getWorkToDo(int req){
		// null is passed as the parameter list, as in getReceiptInfo, while getAccountMoney passes
		// an empty list instead.
		PostRequest("http://203.0.113.10/songhuariver/api/upcomingmatter/list", null, req, MatterEntity.class);
	}
	//获取查询回款账号信息
	private  void  getReceiptInfo(int req){
		PostRequest("http://203.0.113.10/songhuariver/api/merchant/queryMerchBankCard", null, req, ReceiptInfoEntity.class);
	}
	//获取账户业务信息的概况
	private  void  getAccountMoney(int req){
		 PostRequest("http://203.0.113.10/songhuariver/api/merchant/merchAccountQuery", new  ArrayList<OkHttpUtils.Param>(), req, WorkAccountMoneyEntity.class);
	}

	//请求商户载入时候的信息
	private  void  requestSHHtml(int req, Object... objects){
		// objects is accepted but not read, and the platformName value is fixed in the query
		// string.
		GetRequest("http://203.0.113.10/songhuariver/api/userTransaction/MMTProductInfoHandle?platformName=WLZ", req, ProductInfoEntity.class);
	}
	//计算预计还款计划
	private  void  reimbursenmentPlan(int req, Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		OkHttpUtils.Param  paramPrice = new OkHttpUtils.Param("LOAN_AMT", objects[0].toString());
		OkHttpUtils.Param  paramTime  = new OkHttpUtils.Param("LOAN_TERM", objects[1].toString());
		// The positions are fixed: objects[0] is LOAN_AMT, objects[1] LOAN_TERM and objects[2]
		// LOAN_CODE, each via toString. So 5000 and 12 are sent as the strings 5000 and 12.
		OkHttpUtils.Param  paramCODE  = new OkHttpUtils.Param("LOAN_CODE", objects[2].toString());
		params.add(paramPrice);
		params.add(paramTime);
		params.add(paramCODE);
		// String.class is named as the result type rather than an entity class.
		PostRequest("http://203.0.113.10/songhuariver/api/financeController/SHJLoanScheduleCal", params, req, String.class);
	}
	
	
	
	//保存提醒
	private  void  saveRemider(int req, Object... objects){
		// The cast throws ClassCastException unless objects[0] is a SaveMatterEntity. StatusEntity
		// is the result type.
		SaveMatterEntity saveMatterEntity  =(SaveMatterEntity) objects[0];
		postJsonRequest("http://203.0.113.10/songhuariver/api/upcomingmatter/save",saveMatterEntity,StatusEntity.class, req);
	}
	
	private  void  calLoanSchedule(int req, Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// Same amount and term parameters as reimbursenmentPlan, but no LOAN_CODE is added on this
		// path.
		OkHttpUtils.Param  paramPrice = new OkHttpUtils.Param("LOAN_AMT", objects[0].toString());
		OkHttpUtils.Param  paramTime  = new OkHttpUtils.Param("LOAN_TERM", objects[1].toString());
		params.add(paramPrice);
		params.add(paramTime);
		// objects[2] must be a TextView, which is passed to PostRequest after the result class.
		PostRequest("http://203.0.113.10/songhuariver/api/financeController/SHJLoanScheduleCal", params, req, String.class,(TextView)objects[2]);
	}
}
