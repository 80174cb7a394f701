/*
 * Shows the message center as a pull-to-refresh list that loads messages for the stored login ID.
 * Each load keeps the local read flag of messages with matching IDs, then replaces the saved list.
 * It shows the rows and reports the unread count to MessageCountListener. Tapping a row marks it
 * read, saves the list, reports the new count and opens the detail screen. An empty result or a
 * network failure shows a no-data panel whose refresh action starts loading again.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yolanda.nohttp.Response;

import java.util.HashMap;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.MessageAdapter;
import qdb.core.yaliang.com.qdbproject.base.BaseFragment;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentMessageBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.MessageEntity;
import qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener;
import qdb.core.yaliang.com.qdbproject.ui.activity.MessageDetailActivity;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 消息中心界面
 */

public class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener,PullToRefreshBase.OnRefreshListener2<ListView>{

    private FragmentMessageBinding binding;
    private SharePreUtil sharePreUtil;
    /**
     * Holds the rows now shown; onItemClick reads and changes them through getData().
     */
    private MessageAdapter adapter;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_message,container,false);
        sharePreUtil = new SharePreUtil(getActivity());
        initViews();
        return binding.getRoot();
    }

    /**
     * Must be set before any row is tapped, because onItemClick calls the listener without a null
     * check; the load path does check for null.
     */
    public void setMessageCountListener(MessageCountListener messageCountListener) {
        this.messageCountListener = messageCountListener;
    }

    private MessageCountListener messageCountListener;

    private void initViews(){
        binding.setTitleName("消息中心");
        binding.setNoDataIsShow(false);
        binding.setNoDataRefresh(new EventNotDataListener() {
            @Override
            public void refresh(View view) {
                binding.setNoDataIsShow(false);
                // Hides the panel and sets the list refreshing, which calls onPullDownToRefresh
                // and so requestMessageData.
                binding.messageList.setRefreshing(true);
            }
        });
        adapter = new MessageAdapter(getActivity());
        // Pull-from-start only, which is why onPullUpToRefresh is left empty.
        binding.messageList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.messageList.setOnRefreshListener(this);
        binding.messageList.setAdapter(adapter);
        binding.messageList.setOnItemClickListener(this);
        // The first load on view creation goes through the same refresh callback as a manual pull.
        binding.messageList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取最新消息
     */
    private void requestMessageData(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("loginid", sharePreUtil.getUser().getLoginId());
        new HttpUtils().requestData(getActivity(), "http://api.attendance.example:8099/QDBAppService.asmx/GetMessage", hashMap, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Ends the refresh animation first on both the success and failure paths.
                binding.messageList.onRefreshComplete();
                LogUtil.showError("消息中心："+response.get());
                // Each "----" in the raw reply becomes a line break before parsing, so "a----b"
                // reaches the message text as "a" and "b" on two lines.
                String result = response.get().replaceAll("----","\n");
                CommonBean<MessageEntity> commonBean = JSONObject.parseObject(result,new TypeReference<CommonBean<MessageEntity>>(){});
                // A results count of zero or less shows the no-data panel and keeps the adapter's
                // earlier rows.
                if (commonBean.getResults()>0){
                    List<MessageEntity> list = commonBean.getRows();
                    //获取消息保存在本地的数据
                    if (sharePreUtil.getMessage()!=null){
                        List<MessageEntity> messageEntityList = sharePreUtil.getMessage();
                        //拿出相同ID的消息一一对比，看刷新的数据对应的状态时候是true还是false，如果是true就把原有数据状态取出来再赋值给新的数据。
                        for (int i = 0 ;i < messageEntityList.size();i++){
                            for (int j = 0;j < list.size();j++){
                                if (messageEntityList.get(i).getID().equals(list.get(j).getID())){
                                    list.get(j).setStatus(messageEntityList.get(i).isStatus());
                                }
                            }
                        }
                    }
                    //存入新的最新数据
                    sharePreUtil.saveMessage(list);
                    //刷新数据
                    adapter.initData(list);

                    // Unread means status false: five rows with two read give a count of three.
                    int i =0;
                    for (MessageEntity messageEntity:list){
                        if (!messageEntity.isStatus()){
                            i++;
                        }
                    }
                    if (messageCountListener!=null){
                        messageCountListener.onCount(i);
                    }
                }else {

                    binding.setNoDataIsShow(true);
                    binding.setNoDataImage(getResources().getDrawable(R.mipmap.ic_null));
                    binding.setNoDataText("没有数据喔，亲");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                binding.messageList.onRefreshComplete();
                // On failure the no-data panel shows the network error text, and the list keeps
                // its earlier rows.
                binding.setNoDataIsShow(true);
                binding.setNoDataImage(getResources().getDrawable(R.mipmap.ic_null));
                binding.setNoDataText("网络请求失败");
            }
        },false,false,0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are offset by one, so the row at position p is data item p-1. The read
        // flag is saved at once so the next refresh's merge keeps it.
        adapter.getData().get(position-1).setStatus(true);
        sharePreUtil.saveMessage(adapter.getData());
        adapter.notifyDataSetChanged();

        // Recounts unread rows after the change, for example from 3 to 2, and reports the new
        // count.
        int i =0;
        for (MessageEntity messageEntity:adapter.getData()){
            if (!messageEntity.isStatus()){
                i++;
            }
        }
        messageCountListener.onCount(i);
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra("data",adapter.getData().get(position-1));
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestMessageData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * Receives the number of rows whose status is false, after each successful load and each tap.
     */
    public interface MessageCountListener{
        void onCount(int count);
    }
}
