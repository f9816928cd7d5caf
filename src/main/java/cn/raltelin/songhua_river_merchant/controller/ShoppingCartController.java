/*
 * Handles cart operations: adding a product, updating quantities, removing products and asking for
 * a QR code for the whole cart. All five name QRCodeEntity as the result class. The add and
 * single-remove paths also pass an ImageView and an Integer from the caller on to the request
 * helper.
 */
package cn.raltelin.songhua_river_merchant.controller;

import android.content.Context;
import android.widget.ImageView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.entity.QRCodeEntity;
import cn.raltelin.songhua_river_merchant.entity.RequestAddShoppingCartEntity;
import cn.raltelin.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**	
*	@Fuction   购物车
*/

public class ShoppingCartController extends BaseController {

	public ShoppingCartController(Context context) {
		super(context);
	}
	@Override
	public void handleMessage(int req, Object... objects) {
		switch (req) {
		case Constant.ADD_SHOPPING_CART_ACTION://添加单个商品入购物车
			addSingleShoppingCart(req,objects);
			break;
		case Constant.MODITY_GOODS_QUANTITY_ACTION://修改商品数量
			modifyGoodsQuantity(req,objects);
			break;
		case Constant.SHOPPING_CART_GENERATE_QRCODE_ACTION://生成二维码
			generateQrCode(req);
			break;
		case Constant.DELECT_SHOPPING_CART_ACTION://删除购物车
			delectShoppingCart(req,objects);
			break;
		case Constant.DELECT_SINGLE_SHOPPING_CART_ACTION://删除单个商品购物车
			delectSingleShoppingCart(req,objects);
			break;
		default:
			break;
		}
		
	}
	
	private  void addSingleShoppingCart(int req, Object... objects){
		// objects[0] must be a RequestAddShoppingCartEntity, objects[1] an ImageView and
		// objects[2] an Integer. A missing third argument throws ArrayIndexOutOfBoundsException.
		postJsonRequest("http://203.0.113.10/songhuariver/api/merchcart/save", (RequestAddShoppingCartEntity)objects[0], 
				QRCodeEntity.class, req, (ImageView)objects[1], (Integer)objects[2]);
	}
	private  void delectSingleShoppingCart(int req, Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// The product id from objects[0] is appended as a path segment, so id 15 gives
		// .../deleteProduct/15, and the form body is empty.
		PostRequest("http://203.0.113.10/songhuariver/api/merchcart/deleteProduct/"+objects[0], params, req, QRCodeEntity.class,
				(ImageView)objects[1], (Integer)objects[2]);
	}
	
	private  void  delectShoppingCart(int req, Object... objects){
		List<OkHttpUtils.Param>  params =  new  ArrayList<OkHttpUtils.Param>();
		// Uses the same delete path as the single removal, but without the view and position
		// arguments.
		PostRequest("http://203.0.113.10/songhuariver/api/merchcart/deleteProduct/" +objects[0], params, req, QRCodeEntity.class);
	}
	//生成二维码
	private  void  generateQrCode(int req){
        // Reads no caller arguments and posts an empty form.
        PostRequest("http://203.0.113.10/songhuariver/api/merchcart/commodityAllQRCode", new  ArrayList<OkHttpUtils.Param>(), req, QRCodeEntity.class);
	}
    //修改商品数量
	private void modifyGoodsQuantity(int req,Object... objects){
		// objects[0] must be a List of RequestAddShoppingCartEntity. Only the List type is checked
		// at run time, because the element type in the cast is erased.
		postJsonRequest("http://203.0.113.10/songhuariver/api/merchcart/update", (List<RequestAddShoppingCartEntity>)objects[0], 
				QRCodeEntity.class, req);
	}
}
