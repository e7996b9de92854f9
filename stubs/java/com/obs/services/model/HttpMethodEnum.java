// Stand-in for Huawei OBS's HttpMethodEnum (com.huaweicloud:esdk-obs-android; a cloud service).
package com.obs.services.model;

public enum HttpMethodEnum { GET }
