/*
 * Defines the full set of operations that any walker over the expression node types must provide:
 * one overloaded visit method per node type, each taking that node and returning an untyped
 * Object. Because every method shares the name visit, Java chooses the overload from the
 * compile-time type of the argument, so a caller needs a reference of the concrete node type
 * before it can reach the matching method. Most overloads declare the same six exception types
 * from the eval package. Several literal, name and operator overloads declare none, the
 * member-access overload declares only the null-object one, and the simple-expression overload
 * adds an unknown-type-name exception. Node types from the unnamed package come in through
 * single-type imports, while the remaining node types and that extra exception resolve in this
 * package because they are not imported.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.SelectAllExpression;
import unnamed.ZipExpression;
import unnamed.FlattenAllExpression;
import unnamed.ReverseExpression;
import unnamed.Filter1Expression;
import unnamed.NotExpression;
import unnamed.Filter2Expression;
import unnamed.DropRightWhileExpression;
import unnamed.TakeRightWhileExpression;
import unnamed.SomeExpression;
import unnamed.EveryExpression;
import unnamed.CountAllExpression;
import unnamed.SkipExpression;
import unnamed.TakeExpression;
import unnamed.EvalExpression;
import unnamed.ZipWithExpression;
import unnamed.PipeExpression;
import unnamed.TieExpression;
import unnamed.MinAllExpression;
import unnamed.AnyExpression;
import unnamed.AllExpression;
import unnamed.AverageExpression;
import unnamed.FoldRightExpression;
import unnamed.FoldLeftExpression;
import unnamed.MaxAllByExpression;
import unnamed.RemoveNExpression;
import unnamed.MaxAllExpression;
import unnamed.DistinctExpression;
import unnamed.IsListExpression;
import unnamed.FirstExpression;
import unnamed.CountExpression;
import unnamed.DropRightExpression;
import unnamed.TailExpression;
import unnamed.HeadExpression;
import unnamed.IsNullExpression;
import unnamed.NonNullExpression;
import unnamed.SingleByExpression;
import unnamed.UniqueByExpression;
import unnamed.FirstOptionExpression;
import unnamed.FindLastExpression;
import unnamed.MinByExpression;
import unnamed.FindFirstExpression;
import unnamed.JoinExpression;
import unnamed.ToStringExpression;
import unnamed.SelectExpression;
import unnamed.SizeExpression;
import unnamed.LastOptionExpression;
import unnamed.IntersectAllExpression;
import unnamed.ForEachExpression;
import unnamed.InitExpression;
import unnamed.DropNExpression;
import unnamed.MinAllByExpression;
import unnamed.SumAllByExpression;
import unnamed.IntersectByExpression;
import unnamed.JoinByExpression;
import unnamed.GroupByExpression;
import unnamed.SortByExpression;
import unnamed.FlattenExpression;
import unnamed.RangeExpression;
import unnamed.IndexedSelectExpression;
import unnamed.ContainsOneOfExpression;
import unnamed.UnionExpression;
import unnamed.DifferenceExpression;
import unnamed.ContainsExpression;
import unnamed.ContainsAllExpression;
import unnamed.IntersectExpression;
import unnamed.LengthExpression;
import unnamed.IsEmptyExpression;
import unnamed.InExpression;
import unnamed.SliceExpression;
import unnamed.DistinctByExpression;
import unnamed.MapAllExpression;
import unnamed.LimitExpression;
import unnamed.ConstantExpression;
import unnamed.SumAllExpression;
import unnamed.MapExpression;
import unnamed.EqualityExpression;
import unnamed.RemoveExpression;
import unnamed.AddChildExpression;
import unnamed.AppendExpression;
import unnamed.PrependExpression;
import unnamed.LastIndexOfExpression;
import unnamed.IndexOfExpression;
import unnamed.SplitTailExpression;
import unnamed.ReplaceExpression;
import unnamed.RightRemoveExpression;
import unnamed.TailNExpression;
import unnamed.InsertExpression;
import unnamed.TakeNExpression;
import unnamed.SplitExpression;
import unnamed.SortExpression;
import unnamed.ReduceExpression;
import unnamed.ConcatExpression;

/**
 * An expression visitor. The visitor offers a visit method for any type of
 * expression element. There is no generic <i>visit(Expression)</i> type of method.
 * 
 */
public interface ExpressionVisitor
{
   
   /**
    * The six exception types here form the throws clause repeated on most overloads below. An
    * implementation may declare any subset of them, in any order. Code that calls through a
    * reference of this interface type must still catch or propagate all six that are checked,
    * whatever the concrete visitor actually throws.
    */
   Object visit (FunctionalExpressionList expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * The Object return lets each implementation decide what a node yields, and an implementing
    * class may narrow it to a more specific return type, since Java allows covariant returns.
    * Callers holding only this interface must cast the result themselves, and a wrong cast fails
    * at run time with a ClassCastException rather than at compile time.
    */
   Object visit (IndexedAccessExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Overload choice is fixed when the caller is compiled. A node held in a variable typed by some
    * common supertype will not reach this method, even if at run time it is an instance of the
    * parameter type. The caller needs a reference of this exact type, or of a subtype of it.
    */
   Object visit (ArrayLiteralExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * This parameter type comes from the unnamed package through a single-type import. That import
    * takes precedence, within this file, over any type of the same simple name declared in this
    * package, so this overload refers to the imported type.
    */
   Object visit (ZipExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (SelectAllExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (AndExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * No throws clause. A caller that only visits assertion-string nodes through this overload
    * needs no try block for checked exceptions. An implementation cannot let any checked exception
    * escape from its body, because an overriding method may not widen the throws clause. Unchecked
    * exceptions can still escape.
    */
   Object visit (AssertionStringExpression expression);
   Object visit (FunctionalArgumentExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (TerminalFunctionalArgumentExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FunctionalRootExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Like the assertion-string overload, this one declares nothing. Any checked failure an
    * implementation meets while handling a name node must be caught inside its body.
    */
   Object visit (NameExpression expression);
   Object visit (MultiplicativeExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FunctionalArgumentDeclarationExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (InstanceOfExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Declares only MemberAccessOnNullObjectException. An implementation of this overload therefore
    * cannot throw the other five exception types if they are checked, and a caller bound here at
    * compile time needs to handle just this one.
    */
   Object visit (MemberAccessExpression expression) throws MemberAccessOnNullObjectException;
   Object visit (UnaryExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (ShiftExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (ComparisonExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Shares the six-exception clause. An implementation that evaluates child nodes by calling
    * other overloads from here can let their exceptions propagate, as long as it calls only
    * overloads whose declared exceptions are covered by this list.
    */
   Object visit (ConditionalExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (LambdaExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (InvocationExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (AssignmentExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * No throws clause. Together with the other literal overloads below, this lets code that visits
    * only literals avoid exception handling entirely, provided it calls through a reference typed
    * as this interface and the argument has this static type.
    */
   Object visit (DecimalLiteralExpression expression);
   Object visit (TypedFunctionCallExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (RelationalExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (AdditiveExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (ListLiteralExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FunctionalExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Declares no exceptions, the same as the decimal, float, string, integer, boolean and null
    * literal overloads.
    */
   Object visit (CharacterLiteralExpression expression);
   Object visit (CastExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * No throws clause. An implementation needing to report a failure here cannot use the eval
    * exception types if they are checked, so such a failure must be caught or turned into an
    * unchecked exception inside the method.
    */
   Object visit (TypeLiteralExpression expression);

   /**
    * Declares no exceptions. The overload two lines down for OnesComplementExpression declares the
    * full six, so code that handles both node kinds through these overloads sees different
    * exception sets for them.
    */
   Object visit (ExclusiveOrExpression expression);
   
   /**
    * Carries the full six-exception clause. Callers bound here must handle each checked one,
    * unlike callers bound to the exclusive-or or inclusive-or overloads.
    */
   Object visit (OnesComplementExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   
   /**
    * No throws clause, matching the other literal overloads.
    */
   Object visit (FloatLiteralExpression expression);
   
   /**
    * Declares no exceptions, while the ConditionalAndExpression overload further down declares all
    * six. A caller's exception handling therefore depends on which of the two it is bound to at
    * compile time.
    */
   Object visit (ConditionalOrExpression expression);
   
   /**
    * No throws clause, the same as the exclusive-or overload above.
    */
   Object visit (InclusiveOrExpression expression);
   
   /**
    * Declares no exceptions. An implementation of it may still return null, since nothing in the
    * Object return type excludes it.
    */
   Object visit (StringLiteralExpression expression);
   
   /**
    * Full six-exception clause. An implementation that visits child nodes of other kinds may
    * propagate their exceptions from here, which the no-throws overloads cannot do.
    */
   Object visit (ConditionalAndExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   
   /**
    * Declares a seventh type, UnknownTypeNameException, beyond the usual six. It is not imported,
    * so it resolves to a type in this package. This is the one overload whose callers must handle
    * it; no other overload may throw it if it is checked.
    */
   Object visit (SimpleExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException, UnknownTypeNameException;
   
   /**
    * No throws clause. Callers should still expect any overload to return null, because the Object
    * return type does not rule it out.
    */
   Object visit (IntegerLiteralExpression expression);
   
   /**
    * Declares no exceptions, like the other literal overloads.
    */
   Object visit (BooleanLiteralExpression expression);
   
   /**
    * No throws clause. An argument of this static type selects this overload. A bare null literal
    * passed as the argument cannot pick one, because Java finds no most specific overload unless
    * one parameter type is a subtype of all the others.
    */
   Object visit (NullLiteralExpression expression);
   
   /**
    * Declares no exceptions. The NestedExpression overload that follows declares all six, so these
    * two node kinds differ in what their callers must handle.
    */
   Object visit (ParenthesizedExpression expression);
   
   /**
    * Full six-exception clause.
    */
   Object visit (NestedExpression expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   
   //functional expressions
   Object visit (RangeExpression aRangeExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * From here on the parameters carry descriptive names instead of the plain "expression" used
    * above. Parameter names are not part of a method's signature, so an implementing class may use
    * any names it likes without affecting which overload it implements.
    */
   Object visit (IndexedSelectExpression indexedSelectExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FlattenExpression flattenExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Every overload from here to the end shares the same six-exception clause. An implementation
    * that treats several of these nodes alike can delegate them to one shared private helper, but
    * it still needs a separate method for each overload.
    */
   Object visit(LimitExpression limitExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
      
   /**
    * An implementation that visits nested nodes from within this method sends each call to
    * whatever overload matches the static type of the nested reference. Passing a child through a
    * supertype-typed variable does not reach that child's own overload here.
    */
   Object visit (PipeExpression pipeExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (MapExpression mapExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (MapAllExpression mapAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (JoinExpression joinExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (SumAllExpression sumAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (MinAllExpression minAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (MaxAllExpression maxAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (AverageExpression averageExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * If one node type in this list extends another, an argument whose static type is the subtype
    * selects the subtype's overload, because Java picks the most specific applicable overload.
    */
   Object visit (FoldLeftExpression foldLeftExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FoldRightExpression foldRightExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (CountAllExpression countAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (EveryExpression everyExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (SomeExpression someExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (AllExpression allExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (AnyExpression anyExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (ReverseExpression reverseExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Separate overloads for the two parameter types are independent methods. An implementation may
    * give them entirely different bodies and return values.
    */
   Object visit (Filter1Expression filter1Expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (Filter2Expression filter2Expression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (NotExpression notExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (EvalExpression evalExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (TakeExpression takeExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (SkipExpression skipExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (DistinctExpression distinctExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (DistinctByExpression distinctByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Any value an implementation returns from this overload is passed to the caller as an Object.
    * If the caller needs a particular type, it must check or cast the result itself.
    */
   Object visit (ConstantExpression constantExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (CountExpression countExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FindFirstExpression findFirstExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FindLastExpression findLastExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (HeadExpression headExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (TailExpression tailExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (InitExpression initExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FirstExpression firstExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (FirstOptionExpression firstOptionExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit (MinByExpression minByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * The Object return type means a boolean result comes back boxed as a Boolean, which the caller
    * unboxes. Unboxing a null return this way throws a NullPointerException.
    */
   Object visit (IsNullExpression isNullExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   /**
    * Same signature shape as the rest. The differing spacing before the parenthesis has no effect
    * in Java.
    */
   Object visit(NonNullExpression nonNullExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * The parameter is named containsOneOf rather than following the longer naming pattern. As with
    * every parameter name here, it does not bind implementations.
    */
   Object visit(ContainsOneOfExpression containsOneOf)  throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(IntersectExpression intersectExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(DifferenceExpression differenceExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(UnionExpression unionExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(ContainsAllExpression containsAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(ContainsExpression containsExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(InExpression inExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(IsEmptyExpression isEmptyExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(LengthExpression lengthExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(SizeExpression sizeExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * An implementation may declare fewer exceptions than listed here. Callers that hold the
    * concrete visitor class rather than this interface then need to handle only those fewer ones.
    */
   Object visit(SelectExpression selectExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   Object visit(TailNExpression tailNExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(TakeNExpression takeNExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * The parameter name r_removeExpression stands as written. Implementations may rename it freely
    * because parameter names do not affect overriding.
    */
   Object visit(RightRemoveExpression r_removeExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(RemoveExpression removeExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(InsertExpression insertExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(PrependExpression prependExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(AppendExpression appendExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(IndexOfExpression indexOfExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(LastIndexOfExpression lastIndexOfExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(ReduceExpression reduceExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Any side effects an implementation performs while visiting are not visible in this signature.
    * Only the returned Object and the declared exceptions form the contract here.
    */
   Object visit(ForEachExpression forEachExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   /**
    * The parameter is named addChild. This, too, is only a local name for implementations.
    */
   Object visit(AddChildExpression addChild) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(ConcatExpression concatExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(SortExpression sortExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(SplitExpression splitExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   /**
    * Shares the standard six-exception clause. An IndexedMemberAccessOutOfRangeException declared
    * here is one of the types a caller must handle if it is checked, whether or not a given
    * implementation ever throws it.
    */
   Object visit(SliceExpression sliceExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   /**
    * Whatever structure an implementation builds for its result is returned as an untyped Object.
    * Callers must know, by agreement with that implementation, which type to cast the result to.
    */
   Object visit(GroupByExpression groupByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(SortByExpression sortByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   Object visit(JoinByExpression joinByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(IntersectByExpression intersectByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;


   /**
    * Same clause as its neighbours. Because these signatures repeat identically, a change to the
    * common exception list must be made on each overload separately.
    */
   Object visit(RemoveNExpression removeNExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(MaxAllByExpression maxAllByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(MinAllByExpression minAllByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(SumAllByExpression sumAllByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(ReplaceExpression replaceExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   /**
    * Like every method in this interface, this one is abstract. A class implementing the interface
    * without providing it must itself be declared abstract.
    */
   Object visit(SplitTailExpression splitTailExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

   Object visit(TakeRightWhileExpression takeRightWhileExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(DropRightWhileExpression dropRightWhileExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(UniqueByExpression uniqueByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(SingleByExpression singleByExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * With this many abstract methods, the interface is not a functional interface. It cannot be
    * implemented by a lambda or a method reference, only by a named or anonymous class.
    */
   Object visit(TieExpression tieExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(EqualityExpression equalityExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(LastOptionExpression lastOptionExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(FlattenAllExpression flattenAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * The extra space inside the parameter list does not matter to the compiler.
    */
   Object visit(DropNExpression  dropNExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(DropRightExpression  dropRightExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(IntersectAllExpression  intersectAllExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   /**
    * Shares the six-exception clause. Callers of this overload handle the same exception set as
    * the other collection overloads.
    */
   Object visit(ZipWithExpression zipWithExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(IsListExpression isListExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;
   Object visit(ToStringExpression toStringExpression) throws IndexedMemberAccessOutOfRangeException, BadTypeCastException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException, ExpectedNumericValueInUnarayMinusException;

}
