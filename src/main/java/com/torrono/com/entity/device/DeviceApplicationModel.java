/*
 * Wraps a list of ApplicationModel in a Serializable object so the whole list can travel as one
 * value. The list is stored and returned by reference, so changes made through it show up in this
 * model. Serializing it also needs the list and its elements to be serializable.
 */
package com.torrono.com.entity.device;

import com.torrono.common.net.entity.mine.ApplicationModel;

import java.io.Serializable;
import java.util.List;

public class DeviceApplicationModel implements Serializable {
    private List<ApplicationModel> applicationModelList;

    public DeviceApplicationModel(List<ApplicationModel> applicationModelList) {
        this.applicationModelList = applicationModelList;
    }

    public List<ApplicationModel> getApplicationModelList() {
        return applicationModelList;
    }

    public void setApplicationModelList(List<ApplicationModel> applicationModelList) {
        this.applicationModelList = applicationModelList;
    }
}
