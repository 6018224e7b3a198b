// Stand-in for the More screen library's activity: its items, each tap running the item's action.
package com.stark.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.CallbackHolder;

import com.stark.more.entity.MoreItem;

import java.util.Arrays;

public class MoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this, null);
        MoreItemAdapter adapter = new MoreItemAdapter();
        adapter.setOnItemClickListener(new CallbackHolder(7, this, adapter));
        list.setAdapter(adapter);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getApplicationInfo().loadLabel(getPackageManager()));
        adapter.setList(Arrays.asList(new MoreItem("Share", Intent.createChooser(share, "Share")),
                new MoreItem("Rate", new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())))));
        setContentView(list);
    }
}
