// Stand-in for IndexableRecyclerView 1.x (me.yokeyword.indexablerv): an entity listed by IndexableLayout, indexed by the pinyin of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the entity is sorted and grouped by (e.g. a name). */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the upper-case pinyin IndexableLayout computed for getFieldIndexBy(). */
    void setFieldPinyinIndexBy(String pinyin);
}
