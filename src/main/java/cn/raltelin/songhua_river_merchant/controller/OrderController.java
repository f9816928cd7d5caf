/*
 * Dispatches order request codes to server calls. These cover listing orders by status, fetching
 * detail, user info and returned goods, applying for a loan, confirming cancellations, listing
 * rejection notices and multipart picture uploads. Twelve status codes share one list query and
 * differ only in the status string the caller passes. The argument types for each handler are
 * enforced by casts, so a wrong type raises ClassCastException before any request is sent.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.CancelOrderEntity;
import cn.raltelin.songhua_river_merchant.entity.LoansResultEntity;
import cn.raltelin.songhua_river_merchant.entity.OrderDetailsEntity;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;
import cn.raltelin.songhua_river_merchant.entity.ReturnOfGoodsEntity;
import cn.raltelin.songhua_river_merchant.entity.UserInfoEntity;
import cn.raltelin.utils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Fuction 订单控制器
 */

public class OrderController extends BaseController {

	public OrderController(Context context) {
		super(context);
	}

	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		// 按订单状态查询订单列表
		case Constant.ORDER_SUBMIT_ACTION:
		case Constant.ORDER_CHECK_ACTION:
		case Constant.ORDER_TURN_DOWN_ACTION:
		case Constant.ORDER_SHUT_DOWN_ACTION:
		case Constant.ORDER_SUCCESS_ACTION:
		case Constant.ORDER_RETURN_ACTION:
		case Constant.ORDER_SIGNED_ACTION:
		case Constant.ORDER_SHIPPED_ACTION:
		case Constant.ORDER_APPLY_FORA_LOAN_ACTION:
		case Constant.UNQUALIFIED_ACTION:
		case Constant.REFUSE_ACTION:
		case Constant.AUDIT_ACTION:
			// The request code is not turned into a status here. objects[0] must be a String
			// holding the orderStatus value.
			sendRequest(req, (String) objects[0]);
			break;
		case Constant.ORDER_DETAILS_ACTION:
			getDetails(req, objects);
			break;
		case Constant.UPLOAD_INVOICE_ACTION:
			getPicFilePath(req, objects);
			break;
		case Constant.USER_INFO_ACTION:
			getUserInformation(req, objects);
			break;
		case Constant.LOANS_ACTION:
			postLoansMessage(req, objects);
			break;
		case Constant.ORDER_RETURN_REQUEST_ACTION:
			getRefundMessage(req, objects);
			break;
		case Constant.UPLOAD_SCENES_ACTION:
			postPicture(req, objects);
			break;
		case Constant.ORDER_SHIPPED_REQUEST_ACTION:
			postEditorRefundMessage(req, objects);
			break;
		case Constant.CANCEL_ORDER_ACTION:
			postCancelLoans(req, objects);
			break;
		case Constant.TAIL_PARAGRAPH_ACTION:
			postConfirmLoans(req, objects);
			break;
		case Constant.TIME_OUT_ACTION:
			getRejectReply(req, objects); // 查询拒绝原因
			break;
		default:
			break;
		}

	}

	// 向服务器发送请求的消息
	private void sendRequest(int req, String objects) {
		// Builds a GET ending in ?orderStatus=2 when the argument is "2". A null status becomes
		// the text null in the query.
		GetRequest("http://203.0.113.10/songhuariver/api/productList/queryOrderList" + "?orderStatus=" + objects, req, OrderEntity.class);
	}

	private void getUserInformation(int req, Object... objects) {
		GetRequest("http://203.0.113.10/songhuariver/api/tappuserdetail/queryUserInfoPersonal" + "?orderno=" + objects[0].toString(), req, UserInfoEntity.class);
	}

	private void getDetails(int req, Object... objects) {// 获取订单详情
		// objects[0] is joined without toString, so a null id gives merchOrderId=null rather than
		// the exception getUserInformation would throw.
		GetRequest("http://203.0.113.10/songhuariver/api/productList/querySettledDetail" + "?merchOrderId=" + objects[0], req, OrderDetailsEntity.class);
	}

	private void getRefundMessage(int req, Object... objects) {// 查询退货商品
		List<OkHttpUtils.Param> paramsEntities = new ArrayList<OkHttpUtils.Param>();
		OkHttpUtils.Param param = new OkHttpUtils.Param("merchOrderId", (String) objects[0]);
		paramsEntities.add(param);
		PostRequest("http://203.0.113.10/songhuariver/api/productList/queryGoodsByOrderId", paramsEntities, req, ReturnOfGoodsEntity.class);
	}

	private void postLoansMessage(int req, Object... objects) {// 申请贷款
		// objects[0] is passed with no cast, so this handler puts no type check on the loan body.
		postJsonRequest("http://203.0.113.10/songhuariver/api/productList/loanApply", objects[0], LoansResultEntity.class, req);
	}

	private void getPicFilePath(int req, Object... objects) {// 上传图片
		// objects[0] must be the File and objects[1] a HashMap of extra form values, the reverse
		// of their order in the PostRequest call. String.class is the result type.
		PostRequest("http://203.0.113.10:13026/pic-app/picture/restMutilPic_", (HashMap<String, Object>) objects[1], (File) objects[0], req, String.class);
	}

	private void getRejectReply(int req, Object[] objects) {// 拒绝原因
		// Reads no caller arguments. It posts an empty parameter list and names OrderEntity as the
		// result type, as the status list does.
		PostRequest("http://203.0.113.10/songhuariver/api/userApiReject/queryNoticeOrder", new ArrayList<OkHttpUtils.Param>(), req, OrderEntity.class);
	}

	private void postCancelLoans(final int req, Object[] objects) {// 已放款确认取消
		// Posts the CancelOrderEntity from objects[0] to the same customer-confirm endpoint as
		// postConfirmLoans. The two paths differ only in the req passed along.
		postJsonRequest("http://203.0.113.10/songhuariver/api/userTransaction/custConfirm", (CancelOrderEntity) objects[0], LoansResultEntity.class, req);
	}

	private void postConfirmLoans(final int req, Object[] objects) {// 未放款确认取消
		postJsonRequest("http://203.0.113.10/songhuariver/api/userTransaction/custConfirm", (CancelOrderEntity) objects[0], LoansResultEntity.class, req);
	}

	/**
	 * Same multipart upload as getPicFilePath, under its own request code.
	 */
	private void postPicture(int req, Object... objects) {// 上传图片
		PostRequest("http://203.0.113.10:13026/pic-app/picture/restMutilPic_", (HashMap<String, Object>) objects[1], (File) objects[0], req, String.class);
	}

	private void postEditorRefundMessage(int req, Object objc[]) {// 编辑退货
		List<OkHttpUtils.Param> paramsEntities = new ArrayList<OkHttpUtils.Param>();
		// objc[0] must be a String order id, sent as merchOrderId. This is the same one-field form
		// as getRefundMessage, posted to the update endpoint.
		OkHttpUtils.Param param = new OkHttpUtils.Param("merchOrderId", (String) objc[0]);
		paramsEntities.add(param);
		PostRequest("http://203.0.113.10/songhuariver/api/productList/updateGoodsByOrderId", paramsEntities, req, ReturnOfGoodsEntity.class);
	}
}
