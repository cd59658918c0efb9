package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of the data module, written as ARouter's compiler writes one (the checked-in
 * group and providers of "data" had none): it registers the group "data". */
public class ARouter$$Root$$moduledata implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("data", ARouter$$Group$$data.class);
  }
}
