// Stand-in for RichEditText of textUtilsLib (com.shuyu.textutillib, not served): an edit text that
// keeps the '@user' and '#topic#' entries written in it. The app holds the library's watcher and
// click listener itself (app.richtext.edit.AtTopicTextWatcher, EditTextClickListener) and calls the
// library's internal accessors by their short names:
// a(view) / a(view, flag) = the "topic '#' removed by code" flag, a(view, text, start, end) = forget
// the entries inside a removed range, b = the '@'/'#' listener, c / d = forget the user / topic
// at the cursor, e = keep the cursor out of an entry on click; a(topics, users) sets both lists;
// resolveTopicResultByEnter writes a topic picked after '#' was typed.
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import app.richtext.edit.AtTopicTextWatcher;
import app.richtext.edit.EditTextClickListener;
import app.richtext.edit.item.AtUserItem;
import app.richtext.edit.item.TopicItem;
import app.richtext.edit.listener.AtTopicListener;

public class RichEditText extends AppCompatEditText {
    private List<AtUserItem> nameList = new ArrayList<>();
    private List<TopicItem> topicList = new ArrayList<>();
    private AtTopicListener jumpListener;
    private String colorTopic = "#0000FF";
    private String colorAtUser = "#f77521";
    private boolean deleteByEnter;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new AtTopicTextWatcher(this));
        setOnClickListener(new EditTextClickListener(this));
    }

    /** The library's edit text hands out its text as non-null. */
    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }

    public void a(List<TopicItem> topics, List<AtUserItem> users) {
        topicList = topics == null ? new ArrayList<>() : new ArrayList<>(topics);
        nameList = users == null ? new ArrayList<>() : new ArrayList<>(users);
    }

    public void setEditTextAtUtilJumpListener(AtTopicListener listener) {
        jumpListener = listener;
    }

    public void setColorAtUser(String color) {
        colorAtUser = color;
    }

    public void setColorTopic(String color) {
        colorTopic = color;
    }

    public static boolean a(RichEditText view) {
        return view.deleteByEnter;
    }

    public static void a(RichEditText view, boolean value) {
        view.deleteByEnter = value;
    }

    public static AtTopicListener b(RichEditText view) {
        return view.jumpListener;
    }

    /** Forgets the user whose name holds the cursor. */
    public static void c(RichEditText view) {
        int cursor = view.getSelectionStart();
        String text = String.valueOf(view.getText());
        int from = 0;
        for (int i = 0; i < view.nameList.size(); i++) {
            String name = view.nameList.get(i).getUserName().replace("\b", "");
            int pos = text.indexOf(name, from);
            if (pos == -1) {
                continue;
            }
            if (cursor > pos && cursor <= pos + name.length()) {
                view.nameList.remove(i);
                return;
            }
            from = pos + 1;
        }
    }

    /** Forgets the topic whose name holds the cursor. */
    public static void d(RichEditText view) {
        int cursor = view.getSelectionStart();
        String text = String.valueOf(view.getText());
        int from = 0;
        for (int i = 0; i < view.topicList.size(); i++) {
            String name = view.topicList.get(i).getTopicName();
            int pos = text.indexOf(name, from);
            if (pos == -1) {
                continue;
            }
            if (cursor > pos && cursor <= pos + name.length()) {
                view.topicList.remove(i);
                return;
            }
            from = pos + 1;
        }
    }

    /** Forgets every user and topic written inside the removed text. */
    public static void a(RichEditText view, String removed, int start, int end) {
        for (int i = view.topicList.size() - 1; i >= 0; i--) {
            if (removed.contains(view.topicList.get(i).getTopicName())) {
                view.topicList.remove(i);
            }
        }
        for (int i = view.nameList.size() - 1; i >= 0; i--) {
            if (removed.contains(view.nameList.get(i).getUserName().replace("\b", ""))) {
                view.nameList.remove(i);
            }
        }
    }

    /** A click that puts the cursor inside a user or topic moves it to that entry's end. */
    public static void e(RichEditText view) {
        if (TextUtils.isEmpty(view.getText())) {
            return;
        }
        int cursor = view.getSelectionStart();
        if (cursor <= 0) {
            return;
        }
        String text = String.valueOf(view.getText());
        int from = 0;
        for (AtUserItem user : view.nameList) {
            int pos = text.indexOf(user.getUserName(), from);
            if (pos == -1) {
                continue;
            }
            int end = pos + user.getUserName().length();
            if (cursor >= pos && cursor <= end) {
                view.setSelection(end);
                return;
            }
            from = end;
        }
        from = 0;
        for (TopicItem topic : view.topicList) {
            int pos = text.indexOf(topic.getTopicName(), from);
            if (pos == -1) {
                continue;
            }
            int end = pos + topic.getTopicName().length();
            if (cursor >= pos && cursor <= end) {
                view.setSelection(end);
                return;
            }
            from = end;
        }
    }

    /**
     * A topic picked after '#' was typed: that '#' goes and "#name#" is written in the topic colour
     * at the cursor, as one entry that a click or a deletion treats whole.
     */
    public void resolveTopicResultByEnter(TopicItem topic) {
        int end = getSelectionEnd();
        if (end > 0) {
            // removed by code, not a topic's closing '#' deleted by the user
            deleteByEnter = true;
            getText().delete(end - 1, end);
        }
        String name = "#" + topic.getTopicName() + "#";
        topicList.add(new TopicItem(name, topic.getTopicId()));
        int index = Math.max(getSelectionStart(), 0);
        SpannableString entry = new SpannableString(name);
        entry.setSpan(new ForegroundColorSpan(Color.parseColor(colorTopic)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        text.insert(index, entry);
        // setText puts the cursor at the start while the watchers run, so the closing '#' does not
        // count as a '#' typed
        setText(text);
        setSelection(index + name.length());
    }
}
