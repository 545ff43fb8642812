/*
 * Chooses the follow-up action for a cart's credit promotion and returns one of four
 * PromotionAction results. run takes a CartInfo, finds the first promotion whose type is CREDIT
 * and maps its status and properties to an action. AVAILABLE gives PromotionAvailable. CONDITION
 * with forbidden positions gives ShowDeleteItemsDialog listing their material numbers, and
 * CONDITION with only a condition value gives ShowAddAccessoriesDialog. A null CartInfo, cart or
 * promotion list, or the lack of any CREDIT promotion, all end in NoAction.
 */
package app.cart.usecase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class ResolvePromotionUseCase extends BaseDeferredUseCase {
   @Override
   public Object run(Object params, Continuation continuation) {
      // params may be null or a CartInfo, and a null leads straight to NoAction.
      CartInfo cartInfo = (CartInfo) params;
      // Fallback result for every path that does not pick a more specific action.
      PromotionAction noAction = PromotionAction.NoAction.INSTANCE;
      if (cartInfo != null) {
         Cart cart = cartInfo.cart;
         if (cart != null) {
            Iterable promotions = cart.getPromotions();
            if (promotions != null) {
               Iterator iterator = promotions.iterator();
               Object found;
               PromotionAction action;
               // Find the first credit promotion
               do {
                  boolean hasNext = iterator.hasNext();
                  // action is reset on each pass, so when no CREDIT promotion exists the search
                  // ends with both found and action null, and the method falls through to
                  // NoAction.
                  action = null;
                  if (!hasNext) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (((Cart.Promotion) found).getPromoType() != Cart.Promotion.PromoType.CREDIT);

               Cart.Promotion promotion = (Cart.Promotion) found;
               if (promotion != null) {
                  Cart.Promotion.Property properties = promotion.getPromoProperties();
                  // Both flags test only presence. An empty forbidden-positions list still counts
                  // as present and leads to ShowDeleteItemsDialog with an empty id list.
                  boolean hasForbiddenPositions = (properties != null ? properties.getCreditForbiddenPositions() : null) != null;
                  boolean hasConditionValue;
                  if ((properties != null ? properties.getCreditConditionValue() : null) != null) {
                     hasConditionValue = true;
                  } else {
                     hasConditionValue = false;
                  }

                  Cart.Promotion.PromoStatus promoStatus = promotion.getPromoStatus();
                  // AVAILABLE is checked first, so it wins whatever the properties hold.
                  if (promoStatus == Cart.Promotion.PromoStatus.AVAILABLE) {
                     action = PromotionAction.PromotionAvailable.INSTANCE;
                  } else {
                     Cart.Promotion.PromoStatus conditionStatus = Cart.Promotion.PromoStatus.CONDITION;
                     // When a CONDITION promotion has both forbidden positions and a condition
                     // value, this branch wins. The add-accessories case is then carried as
                     // shouldShowAddAccessoriesDialog=true inside ShowDeleteItemsDialog rather
                     // than returned as a separate action.
                     if (promoStatus == conditionStatus && hasForbiddenPositions) {
                        if (properties != null) {
                           Iterable positionIds = properties.getCreditForbiddenPositions();
                           if (positionIds != null) {
                              Cart currentCart = cartInfo.cart;
                              Intrinsics.checkNotNullParameter(currentCart, "$this$mapPositionsToMaterialIds");
                              Intrinsics.checkNotNullParameter(positionIds, "positionIds");
                              ArrayList<String> materialIds = new ArrayList<>();
                              // Each forbidden id is matched against the cart's position numbers
                              // after parsing it as an int. Example: ids ["3","x","9"] against
                              // positions 1 with material A and 3 with material B give ["B"]. "3"
                              // matches position 3, "x" never parses and "9" has no position, so
                              // those two are skipped. A duplicate id adds its material number
                              // again.
                              for (String positionId : (Iterable<String>) positionIds) {
                                 // Look up the cart position whose number matches the parsed position id
                                 Iterator<Cart.Position> positionIterator = currentCart.getPositions().iterator();
                                 Object candidate;
                                 int positionNumber;
                                 Integer parsedId;
                                 // The cart's positions are scanned afresh for every id, and only
                                 // the first position with an equal number is taken. A non-numeric
                                 // id gives null from toIntOrNull, so the scan runs to the end
                                 // with no match.
                                 do {
                                    if (!positionIterator.hasNext()) {
                                       candidate = null;
                                       break;
                                    }
                                    candidate = positionIterator.next();
                                    positionNumber = ((Cart.Position) candidate).getPositionId();
                                    parsedId = StringsKt.toIntOrNull(positionId);
                                 } while (parsedId == null || positionNumber != parsedId.intValue());

                                 Cart.Position position = (Cart.Position) candidate;
                                 String materialId;
                                 if (position != null) {
                                    materialId = position.getMaterialNumber();
                                 } else {
                                    materialId = null;
                                 }

                                 // A matched position without a material number is skipped, just
                                 // like an unmatched id.
                                 if (materialId != null) {
                                    materialIds.add(materialId);
                                 }
                              }

                              Double conditionValue = promotion.getPromoProperties().getCreditConditionValue();
                              // A missing condition value becomes 0.0 here, and hasConditionValue
                              // tells the receiver whether that number came from the promotion.
                              double value = conditionValue != null ? conditionValue.doubleValue() : 0.0;
                              action = new PromotionAction.ShowDeleteItemsDialog(materialIds, hasConditionValue, value);
                           }
                        }
                     } else if (promoStatus == conditionStatus && hasConditionValue) {
                        if (properties != null) {
                           // Reached for CONDITION without forbidden positions but with a
                           // condition value, which is passed on unchanged.
                           Double conditionValue = properties.getCreditConditionValue();
                           if (conditionValue != null) {
                              action = new PromotionAction.ShowAddAccessoriesDialog(conditionValue.doubleValue());
                           }
                        }
                     } else {
                        // Any other status, a null status, or CONDITION with neither property set
                        // yields NoAction.
                        action = noAction;
                     }
                  }

                  if (action != null) {
                     return action;
                  }
               }

               return noAction;
            }
         }
      }

      return noAction;
   }

   /**
    * Base type of run's results. PromotionAvailable and NoAction carry no data and are used
    * through their INSTANCE fields, while the two dialog results carry data and compare by value.
    */
   public abstract static class PromotionAction {
      public PromotionAction(DefaultConstructorMarker marker) {
      }

      public PromotionAction() {
      }

      public static final class PromotionAvailable extends ResolvePromotionUseCase.PromotionAction {
         /**
          * This class keeps Object equality, so only INSTANCE equals INSTANCE, and run always
          * returns this shared instance.
          */
         public static final ResolvePromotionUseCase.PromotionAction.PromotionAvailable INSTANCE = new ResolvePromotionUseCase.PromotionAction.PromotionAvailable();

         public PromotionAvailable() {
            super(null);
         }
      }

      public static final class ShowDeleteItemsDialog extends ResolvePromotionUseCase.PromotionAction {
         /**
          * Material numbers of forbidden cart positions, in the order of the promotion's id list.
          * The list may be empty.
          */
         public final List<String> forbiddenMaterialIds;
         /**
          * True when the promotion also had a condition value, so conditionValue holds a value
          * from the promotion rather than the 0.0 default.
          */
         public final boolean shouldShowAddAccessoriesDialog;
         /**
          * The promotion's condition value, or 0.0 when it had none.
          */
         public final double conditionValue;

         public ShowDeleteItemsDialog(List<String> forbiddenMaterialIds, boolean shouldShowAddAccessoriesDialog, double conditionValue) {
            super(null);
            Intrinsics.checkNotNullParameter(forbiddenMaterialIds, "forbiddenMaterialIds");
            this.forbiddenMaterialIds = forbiddenMaterialIds;
            this.shouldShowAddAccessoriesDialog = shouldShowAddAccessoriesDialog;
            this.conditionValue = conditionValue;
         }

         @Override
         public boolean equals(Object other) {
            boolean result;
            if (this != other) {
               if (other instanceof ResolvePromotionUseCase.PromotionAction.ShowDeleteItemsDialog) {
                  ResolvePromotionUseCase.PromotionAction.ShowDeleteItemsDialog dialog = (ResolvePromotionUseCase.PromotionAction.ShowDeleteItemsDialog) other;
                  // Compares the id list by equals, the flag directly and the double with
                  // Double.compare, matching the fields hashCode uses.
                  if (Intrinsics.areEqual(this.forbiddenMaterialIds, dialog.forbiddenMaterialIds) && this.shouldShowAddAccessoriesDialog == dialog.shouldShowAddAccessoriesDialog && Double.compare(this.conditionValue, dialog.conditionValue) == 0) {
                     result = true;
                  } else {
                     result = false;
                  }
               } else {
                  result = false;
               }
            } else {
               result = true;
            }

            return result;
         }

         @Override
         public int hashCode() {
            List<String> ids = this.forbiddenMaterialIds;
            int idsHash;
            if (ids != null) {
               idsHash = ids.hashCode();
            } else {
               idsHash = 0;
            }

            int flag = this.shouldShowAddAccessoriesDialog ? 1 : 0;

            // Example: an empty id list (List hash 1), flag true and value hash h give (1 * 31 +
            // 1) * 31 + h = 992 + h.
            return (idsHash * 31 + flag) * 31 + Double.hashCode(this.conditionValue);
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder("ShowDeleteItemsDialog(forbiddenMaterialIds=");
            builder.append(this.forbiddenMaterialIds);
            builder.append(", shouldShowAddAccessoriesDialog=");
            builder.append(this.shouldShowAddAccessoriesDialog);
            builder.append(", conditionValue=");
            builder.append(this.conditionValue);
            builder.append(")");
            return builder.toString();
         }
      }

      public static final class ShowAddAccessoriesDialog extends ResolvePromotionUseCase.PromotionAction {
         /**
          * Condition value taken from the credit promotion's properties.
          */
         public final double conditionValue;

         public ShowAddAccessoriesDialog(double conditionValue) {
            super(null);
            this.conditionValue = conditionValue;
         }

         @Override
         public boolean equals(Object other) {
            boolean result;
            if (this != other) {
               if (other instanceof ResolvePromotionUseCase.PromotionAction.ShowAddAccessoriesDialog) {
                  // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0, consistent
                  // with Double.hashCode below.
                  if (Double.compare(this.conditionValue, ((ResolvePromotionUseCase.PromotionAction.ShowAddAccessoriesDialog) other).conditionValue) == 0) {
                     result = true;
                  } else {
                     result = false;
                  }
               } else {
                  result = false;
               }
            } else {
               result = true;
            }

            return result;
         }

         @Override
         public int hashCode() {
            return Double.hashCode(this.conditionValue);
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder("ShowAddAccessoriesDialog(conditionValue=");
            builder.append(this.conditionValue);
            builder.append(")");
            return builder.toString();
         }
      }

      public static final class NoAction extends ResolvePromotionUseCase.PromotionAction {
         /**
          * Shared data-free result, returned by every fallback path of run.
          */
         public static final ResolvePromotionUseCase.PromotionAction.NoAction INSTANCE = new ResolvePromotionUseCase.PromotionAction.NoAction();

         public NoAction() {
            super(null);
         }
      }
   }
}
