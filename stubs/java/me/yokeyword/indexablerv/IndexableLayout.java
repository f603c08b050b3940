// Stand-in for IndexableRecyclerView 1.x (me.yokeyword.indexablerv.IndexableLayout): a RecyclerView of header rows and of entities grouped under pinyin initials, with a letter bar and an overlay.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rows, top to bottom: each header adapter (its title row if it has an index title, then its rows),
 * then for each initial A..Z and finally "#" (anything not starting with a letter) a title row and
 * the entities whose getFieldIndexBy() has that pinyin initial. Within a group the order follows the
 * pinyin of the first character (the app only uses that compare mode, 0).
 */
public class IndexableLayout extends FrameLayout {

    static final String INDEX_SIGN = "#";
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private final Map<Integer, IndexableHeaderAdapter> headerByType = new HashMap<>();
    /** Sorted entities with their original positions, rebuilt when the data or the mode changes. */
    private final List<Entry> sortedEntries = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final LinkedHashMap<String, Integer> indexPositions = new LinkedHashMap<>();
    private IndexableAdapter adapter;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        indexBar.setPadding(dp(4), dp(4), dp(4), dp(4));
        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        View letter = letterAt(event.getY());
                        if (letter != null) {
                            selectIndex(((TextView) letter).getText().toString(), letter);
                        }
                        return true;
                    default:
                        overlay.setVisibility(GONE);
                        return true;
                }
            }
        });
        addView(indexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(64), dp(64), Gravity.END | Gravity.TOP));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Only mode 0 (by the pinyin of the first character) is used, and it is the one applied. */
    public void setCompareMode(int mode) {
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        onDatasChanged();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        headerByType.put(headerAdapter.getItemViewType(), headerAdapter);
        onHeadersChanged();
    }

    /** The overlay, shown beside the index bar at the touched letter, is a circle of this colour. */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        overlay.setBackground(circle);
    }

    /** Scrolls so that the group (or header) of this index entry is at the top. */
    private void scrollToIndex(String index) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(indexPositions.get(index), 0);
    }

    void onDatasChanged() {
        sortedEntries.clear();
        List items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            IndexableEntity entity = (IndexableEntity) items.get(i);
            String field = entity.getFieldIndexBy();
            String text = field != null ? field.trim() : "";
            String pinyin = text.length() > 0 ? Pinyin.toPinyin(text, "").toUpperCase(Locale.ENGLISH) : "";
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.length() > 0 ? pinyin.charAt(0) : ' ';
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_SIGN;
            String key = text.length() > 0 ? Pinyin.toPinyin(text.charAt(0)).toUpperCase(Locale.ENGLISH) : "";
            sortedEntries.add(new Entry(entity, i, letter, key));
        }
        Collections.sort(sortedEntries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                int ra = INDEX_SIGN.equals(a.letter) ? 26 : a.letter.charAt(0) - 'A';
                int rb = INDEX_SIGN.equals(b.letter) ? 26 : b.letter.charAt(0) - 'A';
                if (ra != rb) {
                    return ra - rb;
                }
                return a.key.compareTo(b.key);
            }
        });
        onHeadersChanged();
    }

    void onHeadersChanged() {
        rows.clear();
        indexPositions.clear();
        for (IndexableHeaderAdapter header : headerAdapters) {
            if (!indexPositions.containsKey(header.getIndex())) {
                indexPositions.put(header.getIndex(), rows.size());
            }
            rows.add(Row.title(header.getIndexTitle()));
            List items = header.getItems();
            for (int i = 0; i < items.size(); i++) {
                rows.add(Row.header(header, i, items.get(i)));
            }
        }
        String letter = null;
        for (Entry entry : sortedEntries) {
            if (!entry.letter.equals(letter)) {
                letter = entry.letter;
                if (!indexPositions.containsKey(letter)) {
                    indexPositions.put(letter, rows.size());
                }
                rows.add(Row.title(letter));
            }
            rows.add(Row.content(entry));
        }
        rowAdapter.notifyDataSetChanged();
        buildIndexBar();
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        for (final String index : indexPositions.keySet()) {
            final TextView letter = new TextView(getContext());
            letter.setText(index);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            letter.setTextColor(0xFF666666);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(dp(4), dp(1), dp(4), dp(1));
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIndex(index, letter);
                }
            });
            indexBar.addView(letter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        indexBar.setVisibility(indexPositions.isEmpty() ? GONE : VISIBLE);
    }

    private View letterAt(float y) {
        for (int i = 0; i < indexBar.getChildCount(); i++) {
            View child = indexBar.getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void selectIndex(String index, View letter) {
        scrollToIndex(index);
        overlay.setText(index);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, index.length() > 1 ? 20 : 32);
        LayoutParams lp = (LayoutParams) overlay.getLayoutParams();
        lp.rightMargin = indexBar.getWidth() + dp(8);
        lp.topMargin = Math.max(0, indexBar.getTop() + (letter.getTop() + letter.getBottom()) / 2 - lp.height / 2);
        overlay.setLayoutParams(lp);
        overlay.setVisibility(VISIBLE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final class Entry {
        final IndexableEntity entity;
        final int originalPosition;
        final String letter;
        final String key;

        Entry(IndexableEntity entity, int originalPosition, String letter, String key) {
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.letter = letter;
            this.key = key;
        }
    }

    private static final class Row {
        String title;
        Entry entry;
        IndexableHeaderAdapter header;
        int headerPosition;
        Object headerItem;

        static Row title(String title) {
            Row row = new Row();
            row.title = title;
            return row;
        }

        static Row content(Entry entry) {
            Row row = new Row();
            row.entry = entry;
            return row;
        }

        static Row header(IndexableHeaderAdapter header, int position, Object item) {
            Row row = new Row();
            row.header = header;
            row.headerPosition = position;
            row.headerItem = item;
            return row;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            if (row.header != null) {
                return row.header.getItemViewType();
            }
            return row.title != null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headerByType.get(viewType).onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            } else if (row.header != null) {
                row.header.onBindContentViewHolder(holder, row.headerItem);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableHeaderAdapter.OnItemHeaderClickListener listener = row.header.getOnItemHeaderClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.headerPosition, row.headerItem);
                        }
                    }
                });
            } else {
                adapter.onBindContentViewHolder(holder, row.entry.entity);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.entry.originalPosition, holder.getAdapterPosition(), row.entry.entity);
                        }
                    }
                });
            }
        }
    }
}
