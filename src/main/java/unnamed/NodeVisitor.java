/*
 * Declares one visit overload per node type of a node tree; the overload that runs is chosen at
 * compile time from the argument's static type, not from its runtime class.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface NodeVisitor {
   /**
    * Every parameter is nullable, so implementations must accept null; a bare null argument is
    * ambiguous among these overloads and needs a cast to pick one.
    */
   void visit(@Nullable BlockNode node);

   void visit(@Nullable TokenNode node);

   void visit(@Nullable DocumentNode node);

   void visit(@Nullable CharLiteralNode node);

   void visit(@Nullable GroupNode node);

   void visit(@Nullable TextBlockNode node);

   void visit(@Nullable LinkNode node);

   void visit(@Nullable ListNode node);

   void visit(@Nullable AcceptingNode node);

   void visit(@Nullable TextHolderNode node);

   void visit(@Nullable NestedNode node);

   void visit(@Nullable LiteralNode node);

   void visit(@Nullable OutlineNode node);

   void visit(@Nullable EntryNode node);

   void visit(@Nullable PlainNode node);

   void visit(@Nullable SpanNode node);

   void visit(@Nullable TitleNode node);

   void visit(@Nullable ValueNode node);

   void visit(@Nullable VerbatimNode node);

   void visit(@Nullable WrapperNode node);

   void visit(@Nullable ExtensionNode node);

   void visit(@Nullable ContainerNode node);

   void visit(@Nullable InlineNode node);
}
