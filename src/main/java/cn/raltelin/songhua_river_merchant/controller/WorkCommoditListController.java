/*
 * Covers product management requests: product list and detail, saving a product, category lookup,
 * merchant detail, loan application, cart query and picture uploads. Form queries wrap one value
 * from objects[0] with String.valueOf, and JSON posts cast objects[0] to an entity. Uploads go
 * through PostRequestPic with either a single File or an ArrayList of File. Single-picture uploads
 * send an empty extra-field map, while the batch update adds appNo, picType and merchId.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.AccountInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.AddCommodityEntity;
import cn.raltelin.songhua_river_merchant.entity.AddCommodityResultEntity;
import cn.raltelin.songhua_river_merchant.entity.CommodityDetailsEntity;
import cn.raltelin.songhua_river_merchant.entity.CommodityListEntity;
import cn.raltelin.songhua_river_merchant.entity.CoodsCategoryEntity;
import cn.raltelin.songhua_river_merchant.entity.InquireShoppingCartEntity;
import cn.raltelin.songhua_river_merchant.entity.LoansEntity;
import cn.raltelin.songhua_river_merchant.entity.LoansResultEntity;
import cn.raltelin.songhua_river_merchant.entity.PicEntity;
import cn.raltelin.songhua_river_merchant.entity.PicsEntity;
import cn.raltelin.utils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**	
*	@Fuction 商品列表
*/

public class WorkCommoditListController extends BaseController {


	public WorkCommoditListController(Context context) {
		super(context);
	}
	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.COMMODIT_LIST_ACTION:
			getProductList(req);
			break;
		case Constant.COMMODITY_DETAILS_ACTION://商品详情
			getProductDetail(req,objects);
			break;
		case Constant.LOANS_ACTION://借款申请
			loansApply(req,objects);
			break;
		case Constant.COMMODITY_ADD_AND_MODIFY_ACTION://保存商品信息
			saveCommodity(req,objects);
			break;
		case Constant.UPLOAD_PIC_ACTION://上传图片
			PostPicture(req,objects);
			break;
		case Constant.INQUIRE_SHOPPING_CART_ACTION://查询购物车
			inquireSingleShoppingCart(req);
			break;
		case Constant.GET_COORG_CODE_ACTION://查询商户营业账号信息
			getAccountInfo(req,objects);
			break;
		case Constant.GOODS_CATEGORY_ACTION://查询商品目录
			getCommodityCategory(req,objects);
			break;
		case Constant.UPLOAD_DETAILS_PIC_ACTION:// 上传图片
			postPicture(req,objects);
			break;
		case Constant.UPLOAD_DETAILS_PICS_ACTION: //批量上传图片
			getUnknownPic(req, objects);
			break;
		// Request code 44 is matched by its literal value. Java rejects a switch with two equal
		// labels, so none of the constants above can equal 44.
		case 44:// 批量更新
			getAddUpData(req, objects);
			break;
		default:
			break;
		}
	}

	//查询商户营业账号信息
	private  void  getAccountInfo(int req,Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// String.valueOf turns a null merchant code into the text null rather than throwing,
		// unlike the toString calls in other controllers.
		OkHttpUtils.Param  param = new OkHttpUtils.Param("merchCode", String.valueOf(objects[0]));
		params.add(param);
		PostRequest("http://203.0.113.10/songhuariver/api/merchant/queryMerchDetail", params, req, AccountInfoEntity.class);
	}
	//查询商品目录
	private  void  getCommodityCategory(int req,Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// objects[0] is sent as COORG_CODE, again through String.valueOf.
		OkHttpUtils.Param  param = new OkHttpUtils.Param("COORG_CODE", String.valueOf(objects[0]));
		params.add(param);
		PostRequest("http://203.0.113.10/songhuariver/api/homeInfo/queryOrgGoodsCat", params, req, CoodsCategoryEntity.class);
	}
	//借款申请
	private  void loansApply(int req,Object... objects){
		// Same endpoint as the loan apply in OrderController, but here objects[0] must be a
		// LoansEntity.
		postJsonRequest("http://203.0.113.10/songhuariver/api/productList/loanApply", (LoansEntity)objects[0], LoansResultEntity.class, req);
	}

	//获取商品列表
	private  void getProductList(int req){
		PostRequest("http://203.0.113.10/songhuariver/api/productList/queryProductList", new  ArrayList<OkHttpUtils.Param>(), req, CommodityListEntity.class);

	}
	//获取商品详情
	private  void  getProductDetail(int req,Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// objects[0] is sent as MGOODS_CAT_ID, so numbers and strings both work.
		OkHttpUtils.Param  param = new OkHttpUtils.Param("MGOODS_CAT_ID", String.valueOf(objects[0]));
		params.add(param);
		PostRequest("http://203.0.113.10/songhuariver/api/productList/queryProductDetail", params, req, CommodityDetailsEntity.class);

	}
	//保存商品信息
	private  void  saveCommodity(int req,Object... objects){
		// The cast needs an AddCommodityEntity, and AddCommodityResultEntity is the result type.
		postJsonRequest("http://203.0.113.10/songhuariver/api/productList/saveGoods", (AddCommodityEntity)objects[0], AddCommodityResultEntity.class, req);
	}
	//上传图片
	private  void  PostPicture(int req,Object... objects){
		// An empty HashMap goes as the extra fields and objects[0] must be the File. PicEntity is
		// the result type.
		PostRequestPic("http://203.0.113.10:13026/pic-app/picture/restpic_", new  HashMap<String, Object>(),(File)objects[0], req, PicEntity.class);
	}
	//查询购物车
	private  void inquireSingleShoppingCart(int req){
		// A GET with no query parameters, with InquireShoppingCartEntity as the result type.
		GetRequest("http://203.0.113.10/songhuariver/api/merchcart/queryUserCart", req, InquireShoppingCartEntity.class);
	}
	
	// 批量上传图片
	private void getUnknownPic(int req, Object... objects) {
		// Uses the PostRequestPic form without a field map. objects[0] must be an ArrayList, and
		// its element type is not checked by the cast.
		PostRequestPic("http://203.0.113.10:13026/pic-app/picture/restAppMutilPic_",
				(ArrayList<File>) objects[0], req, PicsEntity.class);
	}

	// 更新 一次性
	private void getAddUpData(int req, Object... objects) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// objects[0] to objects[2] must be Strings for appNo, picType and merchId, and objects[3]
		// the ArrayList of File. Each cast throws ClassCastException on another type, so the four
		// arguments must come in this order.
		map.put("appNo", (String) objects[0]);
		map.put("picType", (String) objects[1]);
		map.put("merchId", (String) objects[2]);
		PostRequestPic("http://203.0.113.10:13026/pic-app/picture/restAppMutilPic_", map,
				(ArrayList<File>) objects[3], req, PicEntity.class);
	}

	// 上传图片
	private void postPicture(int req, Object... objects) {
		// Same single-picture upload as PostPicture, reached through the details request code. The
		// two names differ only in the case of the first letter.
		PostRequestPic("http://203.0.113.10:13026/pic-app/picture/restpic_",
				new HashMap<String, Object>(), (File) objects[0], req,
				PicEntity.class);
	}
}
