// Stand-in for IndexableRecyclerView 1.x (me.yokeyword.indexablerv.IndexableAdapter): the entities of an IndexableLayout and the view holders of their rows and letter titles.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** The entities in their original order; the layout shows them sorted and grouped. */
    public void setDatas(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<T>();
        layout.onDatasChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition index of the entity in the list given to setDatas
         * @param currentPosition  row of the entity in the shown list (headers and titles included)
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
