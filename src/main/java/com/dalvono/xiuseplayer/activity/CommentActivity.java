/*
 * Collects user feedback. Three category buttons act as a single-choice group by changing their
 * style, and the submit button checks two text fields before sending them through
 * OutApiProcessor.feedback. The chosen category only changes the button styling and is never read
 * when submitting. Success is shown as soon as the feedback call returns, with no check of its
 * outcome.
 */
package com.dalvono.xiuseplayer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityCommentBinding;
import com.brivatec.gremorelib.outmanager.OutApiProcessor;

public class CommentActivity extends BaseActivity {
    private ActivityCommentBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each category listener sets its own button purple with white text and the other two gray
        // with black, so after any click exactly one looks selected.
        mBind.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_purple);
                mBind.tvComment1.setTextColor(Color.parseColor("#ffffff"));

                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_gray);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));

                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_gray);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });

        // This listener follows the same pattern, with the second button selected.
        mBind.tvComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_gray);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));

                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_purple);
                mBind.tvComment2.setTextColor(Color.parseColor("#ffffff"));

                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_gray);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });
        // This listener follows the same pattern, with the third button selected.
        mBind.tvComment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_gray);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));

                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_gray);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));

                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_purple);
                mBind.tvComment3.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        mBind.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so an empty feedback text is reported before a missing
                // contact, and only the first failing message shows. Text made only of spaces is
                // not empty and passes both checks.
                if (TextUtils.isEmpty(mBind.etInput1.getText().toString())) {
                    Toast.makeText(CommentActivity.this, "请填写反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBind.etInput2.getText().toString())) {
                    Toast.makeText(CommentActivity.this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields are read again at submit time, with the feedback text passed first
                // and the contact second.
                OutApiProcessor.feedback(mBind.etInput1.getText().toString(), mBind.etInput2.getText().toString());
                Toast.makeText(CommentActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                // The screen closes right after the toast, so a second tap cannot send the same
                // feedback again from this instance.
                finish();
            }
        });
    }
}
