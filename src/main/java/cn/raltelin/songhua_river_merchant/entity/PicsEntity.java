package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of the multi-picture upload, in the fields of PicEntity. filePath joins the URLs with ";"
 * in upload order.
 */
public class PicsEntity extends PicEntity {
}
