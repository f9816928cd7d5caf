// Stands in for com.lzy.imagepicker.bean.ImageItem (com.lzy.widget:imagepicker), which no registry serves.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
