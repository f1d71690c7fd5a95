package com.ixrera.shipper.net;

/** 网络请求回调接口。不管请求成功还是失败，都会调用本方法 */
public interface NetCallBack {
    /**
     * 网络请求完成
     *
     * @param state
     *            请求状态(200为正常)
     * @param req
     *            网络请求对象
     * @param ret
     *            解析出来的泛型对象
     */
    void onHttpComplete(int state, NetRequest req, Object ret);
}
