/*
 * Lets the user pick interest tags from a list and returns them as one bit mask. onCreate reads
 * the incoming mask, copies each tag from ConfManager into a new InterestTag marked selected when
 * all its bits are in the mask, and hands the copies to TagAdapter. Row clicks toggle a tag's
 * selection in the adapter by its id. Submit ORs the selected ids into a mask and returns it under
 * "userTag" with result code 1, the code the caller checks; back finishes without setting a
 * result.
 */
package com.dordavan.sex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfManager;
import unnamed.InterestTag;
import unnamed.TagAdapter;
import unnamed.TagViewHolder;

public class UpdateUserTagActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private ListView tagListView;
    private TagAdapter tagAdapter;
    private ConfManager tagManager;
    private TextView backView;
    private TextView submitView;

    /**
     * Callback interface for OnClickListener
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // 选中的标签
                List<InterestTag> selectedTags = tagAdapter.getSelectedTags();
                // Ids are bit flags, so selecting ids 2 and 8 gives 10; no selection gives 0.
                long mask = 0L;
                for (InterestTag tag : selectedTags) {
                    mask |= tag.id;
                }
                Intent intent = new Intent();
                intent.putExtra("userTag", mask);
                // The caller checks for result code 1 specifically, not RESULT_OK.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!application.isLoggedIn()) {
            redirectToLogin(getIntent());
        } else {
            // Without the extra the mask is 0 and no tag with a non-zero id starts selected.
            long mask = getIntent().getLongExtra("userTag", 0L);
            setContentView(R.layout.page_update_usertag);
            tagManager = (ConfManager) application.getTaskHandler(5);
            backView = (TextView) findViewById(R.id.back);
            submitView = (TextView) findViewById(R.id.submit);
            tagListView = (ListView) findViewById(R.id.tagListView);

            backView.setOnClickListener(this);
            submitView.setOnClickListener(this);
            tagAdapter = new TagAdapter(application.getApplicationContext());
            List<InterestTag> filteredTagList = new ArrayList<InterestTag>();
            List<InterestTag> tagList = tagManager.getUsertagList();
            if (tagList.size() > 0) {
                for (InterestTag tag : tagList) {
                    // Selection flags are set on copies, so the objects in the ConfManager list
                    // keep their own state.
                    InterestTag clone = new InterestTag();
                    clone.id = tag.id;
                    clone.name = tag.name;
                    if ((clone.id & mask) == clone.id) {
                        clone.selected = true;
                    }
                    filteredTagList.add(clone);
                }
            }
            tagAdapter.setTags(filteredTagList);
            tagListView.setAdapter(tagAdapter);
            tagListView.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's holder is its view tag; a row without a holder or tag is ignored.
        TagViewHolder holder = (TagViewHolder) view.getTag();
        if (null != holder && null != holder.tag) {
            tagAdapter.toggleTag(holder.tag.id);
        }
    }

    @Override
    protected void onPause() {
        // Analytics page tracking, paired with TCAgent.onResume below.
        TCAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        TCAgent.onResume(this);
        super.onResume();
    }
}
