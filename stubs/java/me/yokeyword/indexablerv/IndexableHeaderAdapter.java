// Stand-in for IndexableRecyclerView 1.x (me.yokeyword.indexablerv.IndexableHeaderAdapter): rows shown above the indexed entities, under their own index entry.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {

    private final String index;
    private final String indexTitle;
    private final List<T> datas;
    private OnItemHeaderClickListener<T> headerClickListener;

    /**
     * @param index      the entry of the index bar that jumps here
     * @param indexTitle text of the title row above the rows, drawn with the IndexableAdapter's title
     *                   holder
     * @param datas      the rows
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    /** View type of these rows; must differ between the header adapters of one layout. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public List<T> getItems() {
        return datas;
    }

    public void setOnItemHeaderClickListener(OnItemHeaderClickListener<T> listener) {
        this.headerClickListener = listener;
    }

    OnItemHeaderClickListener<T> getOnItemHeaderClickListener() {
        return headerClickListener;
    }

    public interface OnItemHeaderClickListener<T> {
        /** @param currentPosition index of the entity in this header's rows */
        void onItemClick(View v, int currentPosition, T entity);
    }
}
